// The bank-linking SDK's Async as the error pane names it: the one stand-in,
// com/stripe/android/financialconnections/presentation/Async.kt.
package app.sheet.flow

typealias Async<T> = com.stripe.android.financialconnections.presentation.Async<T>
typealias Uninitialized = com.stripe.android.financialconnections.presentation.Async.Uninitialized
