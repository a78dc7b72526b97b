package app.sheet.flow

import app.di.FeatureComponent
import app.dialog.DialogHolderFactory
import app.listeners.SixProviderArgs
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest.Pane
import ir.m6_2
import javax.inject.Provider

// The error pane's names for the feature graph and the SDK's pieces: its component is the graph's
// dialog holder, whose six providers give the view model's dependencies in order.

typealias SheetComponent = DialogHolderFactory

val FeatureComponent.sheetComponentHolder: kv.e_2 get() = dialogHolder
val SheetComponent.dependencies: SixProviderArgs get() = args as SixProviderArgs

@Suppress("UNCHECKED_CAST")
private fun <T> SixProviderArgs.provider(index: Int) = inputs[index] as Provider<T>

val SixProviderArgs.coordinatorProvider get() = provider<jq.u0_2>(0)
val SixProviderArgs.validationUseCaseProvider get() = provider<jq.f0_2>(1)
val SixProviderArgs.savedStateFactoryProvider get() = provider<app.state.SavedStateHolder>(2)
val SixProviderArgs.eventTrackerProvider get() = provider<fq.w_2>(3)
val SixProviderArgs.navigationManagerProvider get() = provider<kr.g0_2>(4)
val SixProviderArgs.loggerProvider get() = provider<np.e_2>(5)

/** Reading the synchronized session: the kept one will do. */
val MessageValidatorOp = jq.c0_2.a

suspend fun jq.f0_2.execute(policy: jq.c0_2): m6_2 = a(policy)

/** What the pane reads of the session: its manifest. */
val m6_2.validation: FinancialConnectionsSessionManifest get() = a

/** Goes to a route; options and the default mask are not used by the navigation manager. */
fun navigateTo(navigationManager: kr.g0_2, route: String, options: NavigationOptions?, mask: Int) =
    kk.f_2.b3(navigationManager, route)

class NavigationOptions

object BankPickerDestination {
    fun route(referrer: Pane) = kr.c0_2.a(Pane.INSTITUTION_PICKER).b(referrer)
}

object ProgressDialogDestination {
    fun route(referrer: Pane) = kr.c0_2("exit").b(referrer)
}
