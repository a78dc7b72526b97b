// Stand-ins for the payments SDK's address element pieces as R8 names them (not served): m_2 the
// activity's view model (r its navigator, whose b is the dismiss action), b_2 the activity's
// merged lambdas (kind 0: back ends the activity).
package ft

import android.app.Activity

class m_2 : androidx.lifecycle.ViewModel() {
    class Navigator {
        @JvmField var a: androidx.navigation.NavHostController? = null

        @JvmField var b: (() -> Unit)? = null
    }

    @JvmField val r = Navigator()
}

class b_2(private val activity: Activity, private val kind: Int) : () -> Unit {
    override fun invoke() = activity.finish()
}
