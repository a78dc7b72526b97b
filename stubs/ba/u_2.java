// Stand-in for a card-payments library request (not served): g() is the capability it asks for.
package ba;

public interface u_2 {
    Object g();
}
