package loader;

/** Stand-in for the library class whose class loader reads a media description's extras. */
public final class ClassLoaderAnchor {
}
