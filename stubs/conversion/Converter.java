// Stand-in for the image library's registry component that ConverterBinding pairs with a class
// (likely Glide's ResourceEncoder; not known with confidence).
package conversion;

public interface Converter {
}
