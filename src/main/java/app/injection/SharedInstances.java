/*
 * Static factory instances created once when the class loads. Every component that reads one of
 * these fields gets that same object.
 */
package app.injection;

import up.e0_2;

public abstract class SharedInstances {
    public static final e0_2 handlerFactory = new e0_2(22);
    public static final e0_2 extraFactory = new e0_2(23);
    public static final e0_2 timeoutFactory = new e0_2(24);
    public static final e0_2 logFactory = new e0_2(25);
    public static final e0_2 clockFactory = new e0_2(26);
    public static final e0_2 dispatcherFactory = new e0_2(27);
    public static final e0_2 timeFactory = new e0_2(28);
    public static final vt.b_2 handlerSetFactory = new vt.b_2(1);
}
