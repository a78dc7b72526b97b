// Stand-ins for Compose UI pieces as R8 names them (not served for Android): i1_2 a UI node,
// k2_2 the UriHandler (a = openUri).
package j2

class i1_2

interface k2_2 {
    fun a(uri: String)
}
