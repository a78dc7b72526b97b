/*
 * A provider for ServiceComponent. Index 0 builds a new kt.d_2 and every other index a new kt.e_2,
 * each given the component itself.
 */
package app.injection;

public final class ServiceProvider implements kv.h_2 {
    public final int index;
    public final ServiceComponent component;

    public ServiceProvider(ServiceComponent component, int index) {
        this.index = index;
        this.component = component;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            case 0:
                return new kt.d_2(this.component.selfComponent);
            default:
                return new kt.e_2(this.component.selfComponent);
        }
    }
}
