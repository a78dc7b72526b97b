/*
 * Handles clicks for several unrelated views through one OnClickListener class. The index fixed at
 * construction selects a branch in onClick, and that branch casts target to the type it needs.
 * Depending on the branch, a click clears or unmasks a text field, cancels a card scanner, hands
 * the click to a credit card fragment, forwards it to a parent view or invokes a stored callback.
 */
package app.listeners;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;
import android.widget.EditText;

import app.connections.GooglePayButtonView;

import com.getbouncer.cardscan.ui.CardScanActivity;
import com.google.android.material.datepicker.m_2;
import com.payment.paymentsdk.creditcard.view.CreditCardFragment;
import com.payment.paymentsdk.helper.extensions.c_2;

import cardscan.ui.ScanHost;
import cardscan.ui.ScanSignal;

import fields.ClearableField;
import fields.EditableField;
import fields.VisibilityField;

import kotlin.jvm.functions.Function0;

import scan.ScanFragment;

import checkout.PayButtonHolder;

public final class ClickHandler implements View.OnClickListener {
	/**
	 * Selects the branch of onClick; any value other than 0 to 8 falls to the default branch,
	 * which treats target as a PayButtonHolder.
	 */
	public final int index;
	/**
	 * Its runtime type must match the cast in the branch chosen by index, or onClick throws
	 * ClassCastException.
	 */
	public final Object target;

	public ClickHandler(Object target, int index) {
		super();
		this.index = index;
		this.target = target;
	}

	@Override
	public void onClick(View view) {
		switch (index) {
			case 0:
				((EventHolder) target).channel.send("onPressed", null, null);
				return;
			case 1: {
				// The same object serves as ScanHost and CardScanActivity; the cancel result
				// reaches the listener before the scanner closes.
				ScanHost host = (ScanFragment) target;
				CardScanActivity activity = (CardScanActivity) host;
				activity.resultListener.userCanceled(ScanSignal.INSTANCE);
				host.closeScanner();
				return;
			}
			case 2:
				((m_2) target).h0();
				throw null;
			case 3: {
				EditableField field = (EditableField) target;
				EditText editText = field.editText;
				// Without an EditText nothing is cleared and onTextCleared is not called; a null
				// Editable skips only the clear.
				if (editText != null) {
					Editable text = editText.getText();
					if (text != null) {
						text.clear();
					}
					field.onTextCleared();
				}
				return;
			}
			case 4:
				((ClearableField) target).handleClick();
				return;
			case 5: {
				VisibilityField field = (VisibilityField) target;
				if (field.editText != null) {
					// Toggle between masked and plain text, keeping the cursor position.
					int selectionEnd = field.editText.getSelectionEnd();
					if (field.editText.getTransformationMethod() instanceof PasswordTransformationMethod) {
						field.editText.setTransformationMethod(null);
					} else {
						field.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
					}
					// getSelectionEnd returns -1 when there is no selection, so the cursor is
					// restored only for a real position.
					if (selectionEnd >= 0) {
						field.editText.setSelection(selectionEnd);
					}
					field.onVisibilityToggled();
				}
				return;
			}
			case 6:
				CreditCardFragment.onPayClick((CreditCardFragment) target, view);
				return;
			case 7:
				c_2.b(view, (Function0) target);
				return;
			case 8: {
				// Forward the click to the parent view.
				View button = (GooglePayButtonView) target;
				ViewParent parent = button.getParent();
				// A parent that is not a View is treated as absent and logged as an error.
				View parentView = parent instanceof View ? (View) parent : null;
				if (parentView != null) {
					parentView.performClick();
				} else {
					Log.e("StripeReactNative", "Unable to find parent of GooglePayButtonView.");
				}
				return;
			}
			default:
				((PayButtonHolder) target).onClickAction.invoke();
				return;
		}
	}
}
