// Stand-in for the window extensions' layout of a window (a device service, not served): what the
// device reports about the window's folds and hinges; the program only hands it on.
package androidx.window.extensions.layout;

/**
 * Has no getDisplayFeatures, unlike the extensions' class.
 */
public class WindowLayoutInfo {
}
