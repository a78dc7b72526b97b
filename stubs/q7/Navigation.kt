// Stand-ins for androidx.navigation pieces as R8 names them (not served): v_2 a deep link (b its
// argument names, f its query arguments, i its fragment arguments), s_2 a query argument, m_2 a
// saved back-stack entry, s0_2 the PopUpTo builder.
package q7

import android.os.Parcelable
import kotlinx.coroutines.flow.MutableStateFlow

class v_2(
    @JvmField val b: List<Any?>,
    @JvmField val f: MutableStateFlow<Any?>,
    @JvmField val i: MutableStateFlow<Any?>,
)

class s_2(@JvmField val b: List<Any?>)

interface m_2 : Parcelable

class s0_2 {
    @JvmField
    var a = false
}
