// Stand-in for WorkManager's Room database (not served).
package w7;

public abstract class v_2 {
}
