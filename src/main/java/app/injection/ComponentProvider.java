/*
 * A provider whose index picks which holder get() builds. Each call makes a new holder around the
 * component's p field, cast to bt.d_2.
 */
package app.injection;

public final class ComponentProvider implements kv.h_2 {
    public final int index;
    public final bt.d_2 component;

    public ComponentProvider(bt.d_2 component, int index) {
        this.index = index;
        this.component = component;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            case 0:
                return new ComponentHolder((bt.d_2) this.component.p);
            case 1:
                return new ApplicationHolder((bt.d_2) this.component.p);
            // Any index other than 0 or 1 yields a SessionHolder.
            default:
                return new SessionHolder((bt.d_2) this.component.p);
        }
    }
}
