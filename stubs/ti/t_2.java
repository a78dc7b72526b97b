package ti;

/**
 * Stand-in for the bank-account form's view-model subcomponent as R8 names it (not served):
 * a = the form's arguments, b = its saved state, c = the parent component, d = itself.
 */
public final class t_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
}
