// Stand-in for Glide's GlideExecutor.
package na;

public final class c_2 {
}
