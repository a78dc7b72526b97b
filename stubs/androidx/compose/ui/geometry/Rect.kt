// Stand-in for Compose UI's Rect (the one Compose stand-in): left, top, right and bottom under their
// R8 names a, b, c, d.
package androidx.compose.ui.geometry

class Rect(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float)
