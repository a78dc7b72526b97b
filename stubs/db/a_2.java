// Stand-in for Glide's FactoryPools.Factory (package renamed by R8): b = create.
package db;

public interface a_2 {
    Object b();
}
