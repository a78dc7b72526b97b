/*
 * The handled flag is shared by every reader, so whichever calls getContent first consumes the
 * value; a null content looks the same as a handled one.
 */
package com.payment.paymentsdk.helper.livedata

/** A value that is handled once: getContent gives it the first time and null after. */
class Event<out T>(private val content: T) {
    private var handled = false

    fun getContent(): T? = if (handled) null else content.also { handled = true }
}
