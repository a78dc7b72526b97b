// Stand-in for Glide's ByteArrayLoader.Converter: a = the data class, o = convert.
package oa;

public interface c_2 {
    Class a();

    Object o(byte[] bytes);
}
