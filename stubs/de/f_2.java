package de;

import java.util.Map;

/** Stand-in for the payments SDK's analytics event base (renamed): name b() and parameters S(). */
public abstract class f_2 {
    public abstract Map S();

    public abstract String b();
}
