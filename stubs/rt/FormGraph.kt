// Stand-ins for the bank-account form's Dagger-generated graph as R8 names it (not served): a_2
// provides the view-model subcomponent's builder (b_2, a d_2: a = the parent component, b = the
// saved state, c = the arguments); c_2 is a module binding, kind 1 the application's context,
// kind 0 the value of the binding it is given.
package rt

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.veltevex.Args
import javax.inject.Provider

class a_2(@JvmField val component: p.u_2, @JvmField val kind: Int) : kv.h_2 {
    override fun get(): Any = b_2(component)
}

interface d_2

class b_2(@JvmField val a: p.u_2) : d_2 {
    @JvmField
    var b: SavedStateHandle? = null

    @JvmField
    var c: Args? = null
}

class c_2(@JvmField val module: app.challenge.r0_2, @JvmField val input: Provider<*>, @JvmField val kind: Int) : kv.h_2 {
    override fun get(): Any? = if (kind == 1) module.a(input.get() as Application) else input.get()
}
