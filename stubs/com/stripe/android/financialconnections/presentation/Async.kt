// Stand-in for the bank-linking SDK's Async (not served): the state of a value being loaded. The
// one Async of the project; or.* and async.* name it too (typealiases there).
package com.stripe.android.financialconnections.presentation

sealed class Async<out T>(val value: T?) {
    /** R8 name: the value, when there is one. */
    fun a(): T? = value

    object Uninitialized : Async<Nothing>(null) {
        /** R8 name: the instance. */
        val b: Uninitialized get() = this
    }

    class Loading<out T>(value: T? = null) : Async<T>(value)

    class Success<out T>(value: T) : Async<T>(value)

    class Fail<out T>(val error: Throwable, value: T? = null) : Async<T>(value) {
        /** R8 name: the error. */
        val b: Throwable get() = error
    }
}
