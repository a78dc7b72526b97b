/*
 * Runs one of nine unrelated operations, chosen by id, each taking four untyped arguments and
 * working against the object held in target. Ids 0 and 1 emit composable content unless the flags
 * and a skipping composer let the group be skipped. Id 2 resolves a typeface, id 3 builds an
 * SQLite cursor, and ids 4 to 7 derive sheet state: swipe permission, the saved-method list, a
 * screen title resource and the wallets state. Every other id computes a list of address field
 * identifiers. Each branch casts target and the arguments to the types it needs, so an id must be
 * paired with a matching target and argument order.
 */
package app.scroll

import account.AccountState
import accountstatus.ActiveStatus
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface
import androidx.compose.runtime.Composer
import com.perzsi.mostowfast.R
import common.Shared
import common.TypefaceNode
import elements.AddressSection
import elements.AutomaticMode
import elements.FieldIdentifier
import elements.NeverMode
import elements.Visibility
import font.FontFamily
import font.FontFamilyResolver
import font.FontStyle
import font.FontSynthesis
import font.FontWeight
import font.ImmutableTypefaceResult
import graphics.IconHolder
import kotlin.jvm.internal.Lambda
import paragraph.TextIntrinsics
import payments.PaymentMethod
import savedmethods.SavedMethodsInteractor
import savedmethods.SavedMethodsState
import screens.AddAnotherScreen
import screens.AddFirstScreen
import screens.ConfirmScreen
import screens.EditScreen
import screens.FormScreen
import screens.LoadingScreen
import screens.ManageScreen
import screens.Screen
import screens.SelectSavedScreen
import selection.ExternalSelection
import selection.LinkSelection
import selection.NewPaymentSelection
import selection.PaymentSelection
import selection.SavedSelection
import selection.WalletSelection
import sheet.SavedMethodItem
import sheet.SelectionState
import sheet.SheetExpansion
import sheet.SwipeMode
import sheetvm.SheetViewModel
import sheetvm.WalletsStateFactory
import snapshots.Helpers
import sqliteframework.ProgramWrapper
import sqlitesupport.SupportQuery
import swipe.SheetStateHolder
import wallet.GooglePayAvailable
import wallet.GooglePayState
import wallet.PendingAction

class DispatchLambda(target: Any?, id: Int) : Lambda<Any?>(4), (Any?, Any?, Any?, Any?) -> Any? {

    // Selects which of the merged lambdas runs in invoke()
    val id: Int = id
    /**
     * The type of this receiver is fixed by id: for example TextIntrinsics for 2, SupportQuery for
     * 3, or AddressSection for any id outside 0 to 7.
     */
    val target: Any? = target

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        return when (id) {
            0 -> {
                val itemScope = p1 as ItemScope
                val composer = p3 as Composer
                var flags = (p4 as Number).toInt()
                // When none of the bits in mask 14 are set, this records 4 if the composer reports
                // itemScope as changed and 2 otherwise. For example, flags 0 with an unchanged
                // scope becomes 2.
                if ((flags and 14) == 0) {
                    flags = flags or if (composer.changed(itemScope)) 4 else 2
                }
                // Skips only when the bits selected by mask 651 equal exactly 130 and the composer
                // is skipping. Flags 130 skip, while flags 2 give 2 and run target with only the
                // bits in mask 14.
                if ((flags and 651) == 130 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (target as (ItemScope, Composer, Int) -> Unit)(itemScope, composer, flags and 14)
                }
                Unit
            }

            1 -> {
                val composer = p3 as Composer
                // Skips only when the bits selected by mask 11 equal 2 (for example flags 2 or 6)
                // and the composer is skipping; otherwise it shows the holder's content.
                if (((p4 as Number).toInt() and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Shared.show((target as IconHolder).content, null, composer, 0, 2)
                }
                Unit
            }

            2 -> {
                val fontFamily = p1 as FontFamily
                val fontWeight = p2 as FontWeight
                val fontStyle = (p3 as FontStyle).value
                val fontSynthesis = (p4 as FontSynthesis).value
                val intrinsics = target as TextIntrinsics

                val result = (intrinsics.fontResolver as FontFamilyResolver).resolve(fontFamily, fontWeight, fontStyle, fontSynthesis)
                val typeface: Typeface
                // A non-immutable result is prepended to the receiver's resolvedTypefaces chain,
                // linked to the previous head, before its value is returned. An immutable result
                // is returned directly and is not recorded.
                if (result !is ImmutableTypefaceResult) {
                    val previous = intrinsics.resolvedTypefaces
                    val node = TypefaceNode(result, previous)
                    intrinsics.resolvedTypefaces = node
                    typeface = node.value as Typeface
                } else {
                    typeface = result.value as Typeface
                }
                typeface
            }

            3 -> {
                val driver = p2 as SQLiteCursorDriver

                val editTable = p3 as String

                val query = p4 as SQLiteQuery?

                val supportQuery = target as SupportQuery
                // The support query's arguments are bound onto the SQLiteQuery before the cursor
                // is created over it. A null query fails here with a NullPointerException.
                supportQuery.bindTo(ProgramWrapper(query!!))
                SQLiteCursor(driver, editTable, query)
            }

            4 -> {
                val mBoolean = p1 as Boolean

                val mBoolean2 = p2 as Boolean

                val mBoolean3 = p3 as Boolean

                val mBoolean4 = p4 as Boolean

                val holder = target as SheetStateHolder

                // Starts from the second flag; when the holder's options are disabled, the first
                // flag must also be true.
                var finalCanSwipe = mBoolean2

                if (!holder.options.isEnabled) {
                    finalCanSwipe = mBoolean && mBoolean2
                }
                val swipeConfig = holder.swipeConfig

                // Swiping is refused when the third flag is false under SwipeMode.Always, or when
                // the fourth is false with SheetExpansion.Full. Example: options enabled, flags
                // (false, true, false, true) and mode Always give false.
                val isSwipeOk = !(!mBoolean3 && swipeConfig.swipeMode == SwipeMode.Always ||
                    !mBoolean4 && swipeConfig.expansion == SheetExpansion.Full)

                finalCanSwipe && isSwipeOk
            }

            5 -> {
                val paymentMethods = p1 as List<PaymentMethod>?
                val accountState = p2 as AccountState?
                val selection = p3 as PaymentSelection?
                val isEditing = p4 as Boolean

                val viewModel = (target as SavedMethodsInteractor).viewModel

                val paymentMethodName = viewModel::providePaymentMethodName

                // Stays empty when no payment methods are given. Otherwise each method becomes an
                // item with a display name from the view model, looked up by its type code or
                // null. Each item also gets a flag that is true only when the account status is
                // ActiveStatus.
                var items: List<SavedMethodItem> = emptyList()

                if (paymentMethods != null) {
                    items = paymentMethods.map { paymentMethod ->
                        val type = paymentMethod.type

                        var typeCode: String? = null

                        if (type != null) {
                            typeCode = type.code
                        }

                        SavedMethodItem(paymentMethod, paymentMethodName(typeCode), accountState?.status is ActiveStatus)
                    }
                }

                var selected: SavedMethodItem? = null
                // A selected item is looked up only outside edit mode and only for saved
                // selections. New, wallet, link and external selections leave it null, and any
                // other selection type throws.
                if (!isEditing && selection != null && selection !is NewPaymentSelection &&
                    selection != WalletSelection.INSTANCE && selection != LinkSelection.INSTANCE &&
                    selection !is ExternalSelection
                ) {
                    if (selection !is SavedSelection) {
                        throw NoWhenBranchMatchedException()
                    }
                    val selectedId = selection.paymentMethod.id
                    // Matches by payment method id, so a saved selection that is missing from the
                    // items gives null.
                    selected = items.firstOrNull { it.paymentMethod.id == selectedId }
                }

                SavedMethodsState(items, selected, isEditing)
            }

            6 -> {
                val screen = p1 as Screen

                val pendingAction = p2 as PendingAction?

                val list = p3 as List<*>

                val mBoolean6 = p4 as Boolean
                val viewModel = target as SheetViewModel
                // The branch yields a string resource id or null. A pending action hides the title
                // on the add screens and, when the flag is on, on the saved-method screen too.
                val hasAction = pendingAction != null
                val featureFlag = viewModel.featureFlag
                val updateCardTitle = R.string.stripe_title_update_card
                val selectTitle = R.string.stripe_paymentsheet_select_payment_method
                // When the flag is on, EditScreen falls through to the update-card title after
                // this if chain. Loading, Form and Confirm screens give null, and any unlisted
                // screen throws.
                if (featureFlag.isEnabled) {
                    if (screen is SelectSavedScreen) {
                        return if (hasAction) null else selectTitle
                    }
                    if (screen is AddFirstScreen || screen is AddAnotherScreen) {
                        val number = R.string.stripe_paymentsheet_add_payment_method_title
                        return if (!hasAction) number else null
                    }
                    if (screen !is EditScreen) {
                        if (screen is ManageScreen) {
                            // The manage title is used only when the fourth argument is true;
                            // otherwise the select title is used.
                            return if (mBoolean6) R.string.stripe_paymentsheet_manage_your_payment_methods else selectTitle
                        }
                        if (screen !is LoadingScreen && screen !is FormScreen &&
                            screen !is ConfirmScreen
                        ) {
                            throw NoWhenBranchMatchedException()
                        }
                        return null
                    }
                } else {
                    if (screen is LoadingScreen || screen is ConfirmScreen) {
                        return null
                    }
                    if (screen is SelectSavedScreen) {
                        return selectTitle
                    }
                    if (screen is ManageScreen) {
                        return if (mBoolean6) R.string.stripe_paymentsheet_manage_your_payment_methods else selectTitle
                    }
                    if (screen is AddFirstScreen || screen is FormScreen ||
                        screen is AddAnotherScreen
                    ) {
                        // Only the first list entry decides. For example, FormScreen with list
                        // ["card", "x"] and no pending action yields the add-a-card title, while
                        // an empty list yields the choose-method title.
                        val number = if (list.firstOrNull() == "card") {
                            R.string.stripe_title_add_a_card
                        } else {
                            R.string.stripe_paymentsheet_choose_payment_method
                        }
                        return if (!hasAction) number else null
                    }
                    if (screen !is EditScreen) {
                        throw NoWhenBranchMatchedException()
                    }
                }
                updateCardTitle
            }

            7 -> {
                val paymentMethods = p1 as List<*>?

                val selection = p2 as PaymentSelection?

                val isLinkEnabled = p3 as Boolean?

                val googlePayState = p4 as GooglePayState

                val factory = target as WalletsStateFactory
                var walletsState: Any? = null
                // The wallets state is built only when both the payment method list and the link
                // flag are present, and each wallet is further gated by the factory's enabled
                // flag.
                if (paymentMethods != null && isLinkEnabled != null) {
                    val isAvailable = googlePayState is GooglePayAvailable
                    val enabled = factory.enabled
                    walletsState = Shared.createState(
                        paymentMethods,
                        isAvailable && enabled,
                        isLinkEnabled && enabled,
                        selection,
                        factory.sourceData,
                        factory.flagProvider.invoke()
                    )
                }
                // Falls back to SelectionState(-1, emptyList()) when an input is missing or
                // createState returns null.
                walletsState ?: SelectionState(-1, emptyList())
            }

            else -> {

                val country = p1 as String

                val baseFields = p2 as List<*>

                val section = target as AddressSection

                val secondaryHidden = section.secondaryHidden
                val secondaryField = section.secondaryField


                // These are the default fields: primary, then secondary unless it is hidden, then
                // trailing, with nulls dropped.
                val allFields = arrayOf<FieldIdentifier?>(
                    section.primaryField,
                    if (!secondaryHidden) secondaryField else null,
                    section.trailingField
                )

                val shownFields = allFields.filterNotNull()


                val primaryAndSecondary = arrayOf<FieldIdentifier?>(
                    section.primaryField,
                    if (!secondaryHidden) secondaryField else null
                )

                val primaryAndSecondaryFields = primaryAndSecondary.filterNotNull()

                // Base fields followed by primary and secondary; the trailing field is left out of
                // this list.
                val baseWithPrimaryAndSecondary = baseFields + primaryAndSecondaryFields

                val collectionMode = section.collectionMode
                var chosenFields: List<*> = shownFields
                // Automatic mode keeps the default fields only when Helpers.matches accepts the
                // country against the allowed values. NeverMode uses base plus primary and
                // secondary, and any other mode uses base plus the secondary field alone. Example:
                // automatic mode, a non-matching country, base [a] and a visible secondary give
                // [a, primary, secondary].
                if (collectionMode is AutomaticMode) {
                    if (!Helpers.matches(collectionMode, country, section.allowedValues)) {
                        chosenFields = baseWithPrimaryAndSecondary
                    }
                } else if (collectionMode !is NeverMode) {
                    chosenFields =
                        baseFields + listOfNotNull(if (!secondaryHidden) secondaryField else null)
                } else {
                    chosenFields = baseWithPrimaryAndSecondary
                }
                // Unless the mode's visibility is HIDDEN, the section's extra identifiers are
                // placed ahead of the chosen fields.
                if (collectionMode.visibility() != Visibility.HIDDEN) {
                    section.extraIdentifiers + chosenFields
                } else {
                    chosenFields
                }
            }
        }
    }
}
