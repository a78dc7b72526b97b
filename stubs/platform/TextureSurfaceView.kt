// Stand-in for CameraX's TextureView implementation (not served): the future of the surface it
// released last.
package platform

class TextureSurfaceView {
    @JvmField
    var surfaceFuture: futures.PendingFuture<*>? = null
}
