/*
 * Lifecycle callbacks implemented by DetachListener and PlatformViewsTeardown: detach and destroy.
 */
package flutter.platform;

public interface ViewLifecycle {
    void detach();

    void destroy();
}
