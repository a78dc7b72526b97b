// Stand-in for Glide's EngineJobListener.
package ka;

public interface v_2 {
}
