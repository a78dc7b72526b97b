// The bank-linking SDK's Async as the search screen names it: the one stand-in,
// com/stripe/android/financialconnections/presentation/Async.kt.
package async

typealias Async<T> = com.stripe.android.financialconnections.presentation.Async<T>
typealias Uninitialized = com.stripe.android.financialconnections.presentation.Async.Uninitialized
typealias Loading<T> = com.stripe.android.financialconnections.presentation.Async.Loading<T>
typealias Success<T> = com.stripe.android.financialconnections.presentation.Async.Success<T>
typealias Fail<T> = com.stripe.android.financialconnections.presentation.Async.Fail<T>

/** Any Async, and Async.Loading of any value (for type checks). */
typealias AsyncState = com.stripe.android.financialconnections.presentation.Async<*>
typealias LoadingResult = com.stripe.android.financialconnections.presentation.Async.Loading<*>
