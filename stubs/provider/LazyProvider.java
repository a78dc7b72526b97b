// Stand-in for a lazily creating provider of an unidentified library.
package provider;

public interface LazyProvider {
    Object create();
}
