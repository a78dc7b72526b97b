// Stand-ins for the bank-linking SDK's account list composables as R8 names them (not served; shown
// through the one Compose stand-in): x_2 the list's header, z_2 one account row (a click hands the
// account to onClick), y_2.b the key of a row.
package pq

import androidx.compose.runtime.Composer
import androidx.compose.runtime.emit
import ir.h5_2
import ir.p5_2

class x_2(private val accounts: h5_2, private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        (composer as Composer).emit("AccountsHeader", null, accounts.a.a.size)
}

class z_2(private val kind: Int, private val items: List<p5_2>, private val onClick: (Any?) -> Any?) :
    (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val account = items[index as Int]
        return (composer as Composer).emit("AccountRow", null, account.c, account.name, { onClick(account) })
    }
}

object y_2 {
    @JvmField
    val b: (Int, Any?) -> Any? = { _, account -> (account as p5_2).c }
}

/**
 * The address sheet's content lambda (kind 4): shows the sheet with the nav controller's current
 * destination.
 */
class s_2(
    private val sheetState: androidx.compose.material.ModalBottomSheetState,
    private val activity: Any?,
    private val navController: androidx.navigation.NavHostController,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? =
        (composer as Composer).emit("AddressSheet", null, sheetState.currentValue, navController.g.lastOrNull()?.b)
}
