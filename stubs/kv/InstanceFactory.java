package kv;

/** Stand-in for Dagger's internal Factory (a provider that builds a binding), as renamed. */
public interface InstanceFactory extends provision.InstanceProvider {
}
