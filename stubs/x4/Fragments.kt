// androidx.fragment (served) under the names the renamed code uses; a_2 stands for the
// package-private BackStackRecord through the public transaction calls.
package x4

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

typealias x0_2 = FragmentManager
typealias d0_2 = Fragment

/** FragmentManager.findFragmentById */
fun FragmentManager.C(id: Int): Fragment? = findFragmentById(id)

/** FragmentManager.isStateSaved */
fun FragmentManager.O(): Boolean = isStateSaved

class a_2(manager: FragmentManager) {
    private val transaction: FragmentTransaction = manager.beginTransaction()

    /** remove */
    fun i(fragment: Fragment) = apply { transaction.remove(fragment) }

    /** commit, allowing state loss or not */
    fun g(allowStateLoss: Boolean): Int = if (allowStateLoss) transaction.commitAllowingStateLoss() else transaction.commit()
}
