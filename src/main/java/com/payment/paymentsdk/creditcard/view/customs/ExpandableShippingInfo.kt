/*
 * Declares the address fields, and a vertical view with a header above a column of EditTexts, one
 * per field in enum order. Nothing is wired at construction. bind stores the address, fills each
 * EditText from it and attaches a writer that sends later edits back through ShippingFieldSetter;
 * it also turns the country field into a button for the picker and finally sets delegate.
 * setCountry and delegate only take effect after bind, and delegateOf returns null until then.
 */
package com.payment.paymentsdk.creditcard.view.customs

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import app.actions.ActionLambda
import app.shipping.ShippingFieldSetter
import com.payment.paymentsdk.sharedclasses.base.BaseBillingShippingDetails

/** The fields of an address, in the order of ShippingFieldSetter's indexes. */
enum class ShippingField { COUNTRY, CITY, NAME, EMAIL, PHONE, ADDRESS, STATE, ZIP }

/**
 * An address block of the card screen (billing or shipping): a header that folds the fields away
 * or opens them, and one field per ShippingField, which writes what the payer types into the
 * address. The country field opens the country picker instead of taking text.
 */
class ExpandableShippingInfo(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    /** Folds and opens the fields, and shows a field's error; set by bind. */
    interface Delegate {
        fun collapse()
        fun expand()
        fun showError(field: ShippingField, messageId: Int)
    }

    /**
     * Assigned only in bind; reading it earlier throws, which is why delegateOf checks
     * isInitialized.
     */
    lateinit var delegate: Delegate
    private var details: BaseBillingShippingDetails? = null
    val header = TextView(context)
    val fields = LinearLayout(context).apply { orientation = VERTICAL }
    /**
     * associateWith keeps enum order, so the fields are added in ShippingField order; hints are
     * the enum names in title case, e.g. ZIP shows "Zip".
     */
    private val edits = ShippingField.values().associateWith { field ->
        EditText(context).apply { hint = field.name.lowercase().replaceFirstChar(Char::uppercase) }
    }

    init {
        orientation = VERTICAL
        addView(header)
        addView(fields)
        edits.values.forEach(fields::addView)
    }

    companion object {
        @JvmStatic
        fun delegateOf(info: ExpandableShippingInfo): Delegate? = if (info::delegate.isInitialized) info.delegate else null
    }

    fun bind(title: Int, details: BaseBillingShippingDetails?, pickCountry: () -> Any?) {
        this.details = details
        header.setText(title)
        header.setOnClickListener { ActionLambda(21, fields, this)() }
        edits.forEach { (field, edit) ->
            edit.setText(listOf(details?.countryCode, details?.city, details?.name, details?.email, details?.phone,
                details?.addressLine, details?.state, details?.zip)[field.ordinal])
            // Added after setText, so the prefill does not write back; the setter is given the
            // details captured at this bind, even when they are null.
            edit.doAfterTextChanged { ShippingFieldSetter(details, field.ordinal)(it.toString()) }
        }
        edits.getValue(ShippingField.COUNTRY).apply {
            // Not focusable, so no keyboard opens and a tap goes to the click listener that runs
            // pickCountry.
            isFocusable = false
            setOnClickListener { pickCountry() }
        }
        delegate = object : Delegate {
            override fun collapse() { fields.visibility = GONE }
            override fun expand() { fields.visibility = VISIBLE }
            override fun showError(field: ShippingField, messageId: Int) {
                // Opens the fields first so the error is visible even when they were folded away.
                expand()
                edits.getValue(field).error = context.getString(messageId)
            }
        }
    }

    /** The country that the picker chose: the field shows its name, the address takes its code. */
    fun setCountry(code: String?, name: String) {
        // setText also fires the text listener that bind added to this field, passing it the
        // country name; countryCode is assigned after it, so this code is the last write.
        edits.getValue(ShippingField.COUNTRY).setText(name)
        details?.countryCode = code
    }
}
