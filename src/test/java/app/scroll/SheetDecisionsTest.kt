/*
 * Checks the decisions behind a payment sheet by pairing a receiver with a number in
 * DispatchLambda and invoking the pair with the arguments that behavior takes. The behaviors
 * covered are the swipe rule, the top bar title, the saved-method and wallet lists, the order of
 * address fields, typeface caching and query cursors. The composables are checked by the named
 * nodes a ComposerImpl records. Each case builds a fresh receiver, so none of them shares state
 * with another except the view model, whose feature flag is flipped midway.
 */
package app.scroll

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Typeface
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.TypefaceResult
import androidx.sqlite.db.SimpleSQLiteQuery
import com.perzsi.mostowfast.R
import elements.AddressSection
import elements.AutomaticMode
import elements.FieldIdentifier
import elements.FullMode
import elements.NeverMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import payments.PaymentMethod
import screens.AddFirstScreen
import screens.EditScreen
import screens.FormScreen
import screens.LoadingScreen
import screens.ManageScreen
import screens.SelectSavedScreen
import sheet.SavedMethodItem
import sheet.SelectionState
import sheet.SheetExpansion
import sheet.SwipeMode
import swipe.SheetStateHolder

@RunWith(RobolectricTestRunner::class)
class SheetDecisionsTest {
    @Test
    fun swipingAndTheTopBarTitleFollowTheSheetState() {
        // Reads exactly four flags from the vararg; passing fewer would throw an index error.
        fun swipe(enabled: Boolean, mode: SwipeMode, expansion: SheetExpansion, vararg flags: Boolean) =
            DispatchLambda(SheetStateHolder(SheetStateHolder.Options(enabled), SheetStateHolder.SwipeConfig(mode, expansion)), 4)
                .invoke(flags[0], flags[1], flags[2], flags[3])
        // With the holder's option disabled, the result is false even with three of the flags set.
        assertEquals(false, swipe(false, SwipeMode.Never, SheetExpansion.Half, false, true, true, true))
        // Under Never mode at Half expansion, a false first flag gives true; the next two cases
        // show that Always mode and Full expansion give false for these flags.
        assertEquals(true, swipe(true, SwipeMode.Never, SheetExpansion.Half, false, true, false, false))
        assertEquals(false, swipe(true, SwipeMode.Always, SheetExpansion.Half, true, true, false, true))
        assertEquals(false, swipe(true, SwipeMode.Never, SheetExpansion.Full, true, true, true, false))

        val viewModel = sheet.SheetViewModel(null)
        val title = DispatchLambda(viewModel, 6)
        val action = wallet.PendingAction("confirm")
        // The title takes a screen, a pending action, the listed payment method types and a
        // boolean, and gives a string resource id, or null when the bar shows no title.
        assertEquals(R.string.stripe_paymentsheet_select_payment_method, title(SelectSavedScreen(), null, emptyList<Any>(), false))
        assertEquals(R.string.stripe_title_add_a_card, title(AddFirstScreen(), null, listOf("card"), false))
        // A list holding only us_bank_account gets the choose title, while a list holding only
        // card gets the add-a-card title.
        assertEquals(R.string.stripe_paymentsheet_choose_payment_method, title(FormScreen(), null, listOf("us_bank_account"), false))
        // A pending action removes the title that AddFirstScreen shows without one.
        assertNull(title(AddFirstScreen(), action, listOf("card"), false))
        // With the last argument true, ManageScreen gets the manage title.
        assertEquals(R.string.stripe_paymentsheet_manage_your_payment_methods, title(ManageScreen(), null, emptyList<Any>(), true))
        assertNull(title(LoadingScreen(), null, emptyList<Any>(), false))
        assertEquals(R.string.stripe_title_update_card, title(EditScreen(), action, emptyList<Any>(), false))
        // With the flag on, the same screens get other titles: AddFirstScreen with no types gets
        // the add-payment-method title, FormScreen gets none, and EditScreen keeps update card
        // even without an action.
        viewModel.featureFlag.isEnabled = true
        assertNull(title(SelectSavedScreen(), action, emptyList<Any>(), false))
        assertEquals(R.string.stripe_paymentsheet_add_payment_method_title, title(AddFirstScreen(), null, emptyList<Any>(), false))
        assertNull(title(FormScreen(), null, emptyList<Any>(), false))
        assertEquals(R.string.stripe_title_update_card, title(EditScreen(), null, emptyList<Any>(), false))
    }

    @Test
    fun savedMethodsWalletsAndAddressFieldsAreBuiltFromTheSheet() {
        val card = PaymentMethod("pm_1", PaymentMethod.Type("card"))
        // A method with no type, to show how a null type is named.
        val bare = PaymentMethod("pm_2", null)
        // The interactor names each method through this lambda from its type code, so a null type
        // yields "Name null".
        val saved = DispatchLambda(savedmethods.SavedMethodsInteractor { "Name $it" }, 5)
        val state = saved(listOf(card, bare), account.AccountState(accountstatus.ActiveStatus()), selection.SavedSelection(bare), false)
            as savedmethods.SavedMethodsState
        assertEquals(listOf(SavedMethodItem(card, "Name card", true), SavedMethodItem(bare, "Name null", true)), state.items)
        // The selection matching bare picks that very item from the list, not an equal copy.
        assertSame(state.items[1], state.selected)
        // With the last argument true, nothing is selected even though card matches.
        assertNull((saved(listOf(card), null, selection.SavedSelection(card), true) as savedmethods.SavedMethodsState).selected)
        // A null list gives no items, and a Link selection selects nothing.
        assertEquals(emptyList<Any>(), (saved(null, null, selection.LinkSelection.INSTANCE, false) as savedmethods.SavedMethodsState).items)

        val wallets = DispatchLambda(sheetvm.WalletsStateFactory(true, null) { null }, 7)
        // A Google Pay selection puts google_pay ahead of the listed types and selects index 0.
        assertEquals(SelectionState(0, listOf("google_pay", "card")), wallets(listOf("card"), selection.GooglePaySelection.INSTANCE, false, wallet.GooglePayAvailable()))
        // With no selection and a null third argument, the list is empty and the index is -1.
        assertEquals(SelectionState(-1, emptyList()), wallets(listOf("card"), null, null, wallet.GooglePayAvailable()))

        // The four field ids, in the order line1, line2, city, extra.
        val (p, s, t, x) = listOf("line1", "line2", "city", "extra").map(::FieldIdentifier)
        fun fields(mode: elements.CollectionMode, country: String, hidden: Boolean = false) =
            DispatchLambda(AddressSection(p, s, t, hidden, mode, setOf("US"), listOf(x)), 8).invoke(country, listOf("name"), null, null)
        // For US, a country in the allowed set, the order is extra, line1, line2, city, with no
        // name field; for CA the name comes in after extra and city is dropped.
        assertEquals(listOf(x, p, s, t), fields(AutomaticMode(), "US"))
        assertEquals(listOf(x, "name", p, s), fields(AutomaticMode(), "CA"))
        // NeverMode drops the extra field.
        assertEquals(listOf("name", p, s), fields(NeverMode(), "US"))
        // FullMode drops line1, and hiding the section drops line2 as well, leaving only extra and
        // name.
        assertEquals(listOf(x, "name", s), fields(FullMode(), "US"))
        assertEquals(listOf(x, "name"), fields(FullMode(), "US", hidden = true))
    }

    @Test
    fun typefacesAreCachedAndCursorsBindTheQuery() {
        // FontStyle.Italic has the value 1, so italic resolves to an immutable MONOSPACE typeface
        // and any other style to an async SERIF one.
        val intrinsics = paragraph.TextIntrinsics(androidx.compose.ui.text.font.FontFamilyResolver { _, _, style, _ ->
            if (style == 1) TypefaceResult.Immutable(Typeface.MONOSPACE) else TypefaceResult.Async(Typeface.SERIF)
        })
        val resolve = DispatchLambda(intrinsics, 2)
        // The async result's typeface is returned at once rather than waited for.
        assertSame(Typeface.SERIF, resolve(FontFamily(), FontWeight(400), FontStyle.Normal, FontSynthesis(0)))
        val cached = intrinsics.resolvedTypefaces
        assertSame(Typeface.MONOSPACE, resolve(FontFamily(), FontWeight(400), FontStyle.Italic, FontSynthesis(0)))
        // A second resolve keeps the same cache object instead of replacing it.
        assertSame(cached, intrinsics.resolvedTypefaces)

        // A null path opens an in-memory database.
        val db = SQLiteDatabase.create(null)
        db.execSQL("create table t (k text, v text)")
        db.execSQL("insert into t values ('a', 'A'), ('b', 'B')")
        val query = SimpleSQLiteQuery("select v from t where k = ?", arrayOf("b"))
        // The cursor factory hands its arguments to the wrapped query, which binds "b", so the
        // select finds only row B.
        val cursor = db.rawQueryWithFactory({ d, driver, table, q -> DispatchLambda(query, 3).invoke(d, driver, table, q) as Cursor },
            query.sql, null, "t")
        cursor.moveToFirst()
        assertEquals("B", cursor.getString(0))
        cursor.close()
    }

    @Test
    fun theSheetsComposablesShowTheirContent() {
        val composer = ComposerImpl()
        val scope = LazyListIntervalContent()
        val shown = mutableListOf<Int>()
        // The wrapper was invoked with 0 but called the item lambda with 4 as its flags.
        DispatchLambda({ _: ItemScope, _: androidx.compose.runtime.Composer, flags: Int -> shown += flags }, 0).invoke(scope, null, composer, 0)
        assertEquals(listOf(4), shown)
        DispatchLambda(graphics.IconHolder("card-icon"), 1).invoke(null, null, composer, 0)
        val state = ScrollableListState(0, 0)
        ContentLambda(SelectionState(0, listOf("a")), true, false, {}, {}, {}, {}, Modifier, state, 0, 0).invoke(composer, 0)
        ContentLambda("Name", true, textfield.FieldValue("Jo"), elements.FieldController("name"), 6, focus.FocusHandle(), Modifier,
            false, elements.FieldState(true), "hint", 0).invoke(composer, 0)
        assertEquals(listOf("Icon", "SavedMethodsRow", "LabeledField"), composer.nodes.map { it.name })
        // The labeled field recorded its label, its current text and the first boolean, in that
        // order.
        assertEquals(listOf("Name", "Jo", true), composer.nodes[2].values)
    }
}
