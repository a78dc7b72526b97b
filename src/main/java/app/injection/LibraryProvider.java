/*
 * A provider for AppComponent. Index 0 builds a new kt.e_2 and every other index a new kt.d_2,
 * each given the component itself.
 */
package app.injection;

public final class LibraryProvider implements kv.h_2 {
    public final int index;
    public final AppComponent component;

    public LibraryProvider(AppComponent component, int index) {
        this.index = index;
        this.component = component;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            case 0:
                return new kt.e_2(this.component.selfComponent);
            default:
                return new kt.d_2(this.component.selfComponent);
        }
    }
}
