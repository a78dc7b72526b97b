/*
 * Lists every ISO country code by its display name in the default locale, sorted by that name, and
 * reports the tapped one to the parent fragment manager.
 */
package com.payment.paymentsdk.creditcard.view

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import cardform.KeyArgumentOrDismissAction
import java.util.Locale

/**
 * The country picker. The chosen country goes back as "ISO,Name" under "countryIso", as the
 * fragment result of the key that it was opened with.
 */
class CountryPickerDialog : DialogFragment() {
    companion object {
        fun newInstance(keyToListen: String) = CountryPickerDialog().apply { arguments = bundleOf("keyToListen" to keyToListen) }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The pairs keep code and name together through sorting, so the tapped index maps back to
        // its code; index 0 is the alphabetically first name.
        val countries = Locale.getISOCountries().map { it to Locale("", it).displayCountry }.sortedBy { it.second }
        return AlertDialog.Builder(requireContext())
            .setItems(countries.map { it.second }.toTypedArray()) { _, which ->
                val (code, name) = countries[which]
                // A listener for the same key on the parent fragment manager receives this result.
                parentFragmentManager.setFragmentResult(
                    KeyArgumentOrDismissAction(this, 0)() as String,
                    bundleOf("countryIso" to "$code,$name"),
                )
                KeyArgumentOrDismissAction(this, 1)()
            }
            .create()
    }
}
