// Stand-in for the image library's registry component that TypeKey pairs with two classes (not
// identified).
package conversion;

public interface Qualifier {
}
