package provision;

/**
 * Stand-in for the provider type that injection.CachingProvider (the program's DoubleCheck) wraps
 * and is; the graphs hold it as kv.h_2.
 */
public interface InstanceProvider extends kv.h_2 {
}
