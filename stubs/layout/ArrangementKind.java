// Stand-in for Compose's arrangement kinds (not served for Android); no member is called.
package layout;

public class ArrangementKind {
}
