// Stand-in for Compose's vertical arrangement (not served for Android); no member is called.
package layout;

public interface VerticalArrangement {
}
