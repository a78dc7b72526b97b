// Stand-in for WorkManager's Data (not served).
package w8;

public final class g_2 {
}
