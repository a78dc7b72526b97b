// Stand-in for an unidentified Crashlytics value (not served).
package yg;

public final class c_2 {
}
