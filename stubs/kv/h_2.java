package kv;

/**
 * Stand-in for Dagger's internal Provider as the renamed provider graphs name it: what every
 * binding of the graphs is held as.
 */
public interface h_2 extends javax.inject.Provider<Object> {
}
