// Guava's ListenableFuture (served with concurrent-futures) under the name CameraX's callers use.
package futures;

import com.google.common.util.concurrent.ListenableFuture;

public interface PendingFuture<V> extends ListenableFuture<V> {
}
