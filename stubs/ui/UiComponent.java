// Stand-in for a Compose UI element type (not served for Android); no member is called.
package ui;

public interface UiComponent {
}
