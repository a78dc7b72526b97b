// Guava's ListenableFuture (served with concurrent-futures) as CameraX's callbacks name it.
package concurrent

typealias ListenableTask = com.google.common.util.concurrent.ListenableFuture<Any?>
