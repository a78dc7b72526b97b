/*
 * Holds a single final CheckoutHost reference set at construction.
 */
package app.connections;

public final class HostHolder {
    
    public final CheckoutHost host;
    
    public HostHolder(CheckoutHost host) {
        this.host = host;
    }
}
