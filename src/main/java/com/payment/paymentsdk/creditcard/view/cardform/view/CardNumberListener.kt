/*
 * CardForm implements this, keeping only the digits of each number it receives.
 */
package com.payment.paymentsdk.creditcard.view.cardform.view

/** Takes the card number as the payer types it. */
interface CardNumberListener {
    fun onCardNumberChanged(number: String)
}
