/*
 * Receives scan data with its session, and separately receives the final completion result.
 */
package payment;

import scan.ScanData;
import session.ScanSession;

public interface ResultCallback {
    void onDataReady(ScanData data, ScanSession session);

    void onResult(CompletionResult result);
}
