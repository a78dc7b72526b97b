/*
 * Stacks three EditTexts vertically in the order their properties are declared: number, expiry,
 * CVV. The number that details() checks is not read from its field. It is kept in a private
 * property, which CardNumberWatcher is given this form to update through onCardNumberChanged.
 * Expiry and CVV are read from their fields at the moment details() runs, and every failure puts
 * its error on the number field only.
 */
package com.payment.paymentsdk.creditcard.view.cardform.view

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import app.cardform.CardNumberWatcher
import com.payment.paymentsdk.R
import com.payment.paymentsdk.sharedclasses.model.request.CardDetails

/** The card entry of the card screen: number, expiry (MM/YY) and CVV. */
class CardForm(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs), CardNumberListener {
    /**
     * Digits only; empty until the first onCardNumberChanged call.
     */
    private var number = ""
    val numberField = field(R.string.payment_sdk_card_number)
    val expiryField = field(R.string.payment_sdk_card_expiry)
    val cvvField = field(R.string.payment_sdk_card_cvv)

    init {
        orientation = VERTICAL
        numberField.addTextChangedListener(CardNumberWatcher(this))
    }

    private fun field(hint: Int) = EditText(context).also {
        it.setHint(hint)
        // The hint id doubles as the field's kind: only the expiry hint gets the date-time
        // keyboard.
        it.inputType = if (hint == R.string.payment_sdk_card_expiry) InputType.TYPE_CLASS_DATETIME else InputType.TYPE_CLASS_NUMBER
        addView(it)
    }

    override fun onCardNumberChanged(number: String) {
        this.number = number.filter(Char::isDigit)
    }

    /** The card typed, or null (with the form showing so) while a part is missing or malformed. */
    fun details(): CardDetails? {
        val expiry = Regex("(\\d{2})/(\\d{2})").matchEntire(expiryField.text.trim())?.groupValues
        val cvv = cvvField.text.toString()
        // For example, 16 digits with "07/29" and "123" pass; "13/29" fails on the month and
        // "7/29" fails the two-digit pattern, while the year itself is never checked.
        if (number.length !in 12..19 || expiry == null || expiry[1].toInt() !in 1..12 || cvv.length !in 3..4) {
            numberField.error = context.getString(R.string.payment_sdk_error_invalid_card)
            return null
        }
        // The two-digit year is read as 20YY, so "29" becomes 2029.
        return CardDetails(number, expiry[1].toInt(), 2000 + expiry[2].toInt(), cvv)
    }
}
