// Stand-in for Compose UI's Density as R8 names it (not served for Android).
package b3

class b_2(val density: Float, val fontScale: Float)
