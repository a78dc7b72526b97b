// Stand-in for a Compose UI internal as R8 names it (Compose is not served for Android).
package e

class c_2(val node: Any?, val kind: Int)
