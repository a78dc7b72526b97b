/*
 * Shows a list dialog whose items are the strings that TitlesArgumentOrDismissAction(this, 0)
 * returns, and runs TitlesArgumentOrDismissAction(this, 1) when an item is tapped.
 */
package com.payment.paymentsdk.creditcard.view

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import cardform.TitlesArgumentOrDismissAction

/** A list of the titles under "titles_key" to read; a tap closes it. */
class TitleListDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        @Suppress("UNCHECKED_CAST")
        val titles = TitlesArgumentOrDismissAction(this, 0)() as List<String>
        // The click listener ignores both the dialog and the item position, so every item has the
        // same effect.
        return AlertDialog.Builder(requireContext())
            .setItems(titles.toTypedArray()) { _, _ -> TitlesArgumentOrDismissAction(this, 1)() }
            .create()
    }
}
