// Stand-ins for androidx.navigation pieces as R8 names them (not served): v_2 a deep link (b its
// argument names, f its query arguments, i its fragment arguments), s_2 a query argument, m_2 a
// saved back-stack entry, s0_2 the PopUpTo builder (a inclusive, b saveState), and the controller,
// graph, back-stack entry and options builder below.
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

    @JvmField
    var b = false
}

/** A navigation graph: the route it starts at. */
class z_2(@JvmField val startDestination: String)

/** A back-stack entry: b its destination, a() its arguments. */
class l_2(@JvmField val b: Any?, private val arguments: android.os.Bundle?) {
    fun a(): android.os.Bundle? = arguments
}

/** NavOptionsBuilder: b launchSingleTop, d popUpTo id, e popUpTo route, f inclusive, g saveState. */
class g0_2 {
    @JvmField var b = false
    @JvmField var d = -1
    @JvmField var e: String? = null
    @JvmField var f = false
    @JvmField var g = false
}

/** A navigator of destinations of type T. */
interface q0_2<T>
