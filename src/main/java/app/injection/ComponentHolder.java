/*
 * Keeps a reference to a bt.d_2 component and does nothing else.
 */
package app.injection;

public final class ComponentHolder {
    public final bt.d_2 component;

    public ComponentHolder(bt.d_2 component) {
        this.component = component;
    }
}
