/*
 * Pairs a parsed challenge screen with the answer collected for it and builds the CReq JSON. The
 * version and transaction IDs come from the screen, and each answer field is added only when set.
 */
package app.challenge;

import org.json.JSONException;
import org.json.JSONObject;

/** The answer to one challenge screen: the CReq message sent back for it. */
public final class ChallengeSubmission {
    public final UiPresenter screen;
    public final SubmitRequest request;

    public ChallengeSubmission(UiPresenter screen, SubmitRequest request) {
        this.screen = screen;
        this.request = request;
    }

    public JSONObject toJson() throws JSONException {
        JSONObject creq = new JSONObject();
        creq.put("messageType", "CReq");
        creq.put("messageVersion", this.screen.messageVersion);
        creq.put("threeDSServerTransID", this.screen.threeDSServerTransID);
        creq.put("acsTransID", this.screen.acsTransID);
        // Unset fields are left out instead of sent as null or false; an empty entry array still
        // adds an empty string.
        if (this.request.challengeEntry != null) {
            creq.put("challengeDataEntry", new String(this.request.challengeEntry));
        }
        if (this.request.oobContinue) {
            creq.put("oobContinue", true);
        }
        if (this.request.checkboxValue != null) {
            creq.put("whitelistingDataEntry", new String(this.request.checkboxValue));
        }
        return creq;
    }
}
