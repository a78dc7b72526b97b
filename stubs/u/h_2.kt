// Stand-in for the camera library's camera selector as R8 names it (CameraX, not served): c = the
// back camera, b = the front one; b(cameras) keeps those facing its side and throws
// IllegalArgumentException when none does.
package u

import e0.b_2

class h_2(private val lensFacing: Int) {
    fun b(cameras: LinkedHashSet<b_2.Camera>): LinkedHashSet<b_2.Camera> =
        cameras.filterTo(LinkedHashSet()) { it.lensFacing == lensFacing }
            .ifEmpty { throw IllegalArgumentException("No available camera can be found") }

    companion object {
        @JvmField
        val b = h_2(0)

        @JvmField
        val c = h_2(1)
    }
}
