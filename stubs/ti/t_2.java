package ti;

/**
 * Stand-in for the bank-account form's view-model subcomponent as R8 names it (not served):
 * a = the form's arguments, b = its saved state, c = the parent component, d = itself.
 * R8 also gave this name to the Flutter engine's injector (not served): j() = the injector, whose
 * a = the Flutter loader (io.flutter.embedding.engine.loader.FlutterLoader).
 */
public final class t_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;

    private static t_2 injector;

    public static synchronized t_2 j() {
        if (injector == null) {
            injector = new t_2();
            injector.a = new io.flutter.embedding.engine.loader.FlutterLoader();
        }
        return injector;
    }
}
