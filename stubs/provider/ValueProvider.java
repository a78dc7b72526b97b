// Stand-in for a provider interface of an unidentified library.
package provider;

public interface ValueProvider {
    Object provide();
}
