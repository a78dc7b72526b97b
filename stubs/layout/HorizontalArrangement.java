// Stand-in for Compose's horizontal arrangement (not served for Android); no member is called.
package layout;

public interface HorizontalArrangement {
}
