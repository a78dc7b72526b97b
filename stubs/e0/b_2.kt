// Stand-in for the camera library's camera info as R8 names it (CameraX, not served): b.a.n() = the
// cameras it belongs to, each with the side of the device it faces.
package e0

class b_2(@JvmField val b: Info) {
    class Camera(val lensFacing: Int)

    class Cameras(private val cameras: Set<Camera>) {
        fun n(): LinkedHashSet<Camera> = LinkedHashSet(cameras)
    }

    class Info(@JvmField val a: Cameras)
}
