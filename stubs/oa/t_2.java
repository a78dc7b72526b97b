// Stand-in for Glide's ModelLoader.
package oa;

public interface t_2 {
}
