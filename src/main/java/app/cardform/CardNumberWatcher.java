/*
 * TextWatcher that passes the field's full text to a CardNumberListener after each edit; the
 * before and after callbacks do nothing.
 */
package app.cardform;

import android.text.Editable;
import android.text.TextWatcher;

import com.payment.paymentsdk.creditcard.view.cardform.view.CardNumberListener;

public final class CardNumberWatcher implements TextWatcher {
    public final CardNumberListener view;

    public CardNumberWatcher(CardNumberListener view) {
        this.view = view;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
        // The whole sequence is passed, not just the range given by start and count, so the
        // listener sees the complete number every time.
        this.view.onCardNumberChanged(sequence.toString());
    }
}
