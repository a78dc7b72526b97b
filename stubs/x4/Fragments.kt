// a_2 stands for androidx.fragment's package-private BackStackRecord (R8 name) through the public
// transaction calls.
package x4

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

class a_2(manager: FragmentManager) {
    private val transaction: FragmentTransaction = manager.beginTransaction()

    /** remove */
    fun i(fragment: Fragment) = apply { transaction.remove(fragment) }

    /** commit, allowing state loss or not */
    fun g(allowStateLoss: Boolean): Int = if (allowStateLoss) transaction.commitAllowingStateLoss() else transaction.commit()
}
