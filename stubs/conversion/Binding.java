// Stand-in for the image library's registry component that ClassBinding pairs with a class (likely
// Glide's Encoder; not known with confidence).
package conversion;

public interface Binding {
}
