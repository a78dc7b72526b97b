// Stand-in for Flutter's DartEntrypoint (the engine is not served): a = the bundle path,
// b = the library (none), c = the function.
package tv

class a_2(@JvmField val a: String, @JvmField val c: String) {
    @JvmField
    val b: String? = null
}
