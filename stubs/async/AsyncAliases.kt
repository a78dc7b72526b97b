// The bank-linking SDK's Async as the pane content names it: the one stand-in,
// com/stripe/android/financialconnections/presentation/Async.kt.
package async

/** Any Async, and Async.Loading of any value (for type checks). */
typealias AsyncState = com.stripe.android.financialconnections.presentation.Async<*>
typealias LoadingResult = com.stripe.android.financialconnections.presentation.Async.Loading<*>
