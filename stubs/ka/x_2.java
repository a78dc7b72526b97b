// Stand-in for Glide's EngineResource.ResourceListener.
package ka;

public interface x_2 {
}
