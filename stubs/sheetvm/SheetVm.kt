// The payment sheet's view model as the sheet's lambdas name it (sheet/SheetViewModel.java), a
// feature flag of it, and the wallets' state factory (not served).
package sheetvm

typealias SheetViewModel = sheet.SheetViewModel

class FeatureFlag(@JvmField var isEnabled: Boolean)

/** Builds the wallets' state from its source data, when enabled. */
class WalletsStateFactory(val enabled: Boolean, val sourceData: Any?, val flagProvider: () -> Any?)
