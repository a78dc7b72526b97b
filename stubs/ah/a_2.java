// Stand-in for Crashlytics' app settings (not served).
package ah;

public class a_2 {
}
