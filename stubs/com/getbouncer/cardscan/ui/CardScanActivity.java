// Stand-in for the card-scan library's card-scan Activity (not served): it tells the app's result
// listener of the scanned card, a failure or a cancel.
package com.getbouncer.cardscan.ui;

import android.view.View;

import cardscan.ui.ScanSignal;
import kotlin.Unit;
import payment.CompletionResult;
import scan.ScanData;
import scan.ScanFragment;
import session.ScanSession;

public class CardScanActivity extends ScanFragment {
    /** The app's listener of the scan's outcome. */
    public interface ResultListener {
        void cardScanned(String pan);

        void userCanceled(Object reason);

        void failed(Throwable cause);
    }

    public ResultListener resultListener;

    @Override
    public void onDataReady(ScanData data, ScanSession session) {
        resultListener.cardScanned(session.details.pan);
    }

    @Override
    public void onResult(CompletionResult result) {
        closeScanner();
    }

    @Override
    public Object onActionRequested() {
        resultListener.userCanceled(ScanSignal.INSTANCE);
        closeScanner();
        return Unit.INSTANCE;
    }

    @Override
    public Object handleAction() {
        return (View.OnClickListener) view -> onActionRequested();
    }
}
