// Stand-ins for a Compose UI owner pair as R8 names it (not served for Android): n_2.a() releases
// what l_2 registered.
package l1

interface n_2 {
    fun a()
}

open class l_2(private val release: () -> Unit) : n_2 {
    override fun a() = release()
}
