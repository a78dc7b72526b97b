/*
 * Parses a CRes JSON string in the constructor into final fields, using an empty string for each
 * missing field and "N" for a missing completion indicator. challengeSelectInfo is copied into
 * options in array order. The inner Validator reads those same fields, so it judges the message as
 * parsed. Text that is not a JSON object makes the constructor throw JSONException.
 */
package app.challenge;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** One challenge screen as the server's CRes message describes it. */
public final class UiPresenter {
    public final String messageType;
    public final String messageVersion;
    public final String threeDSServerTransID;
    public final String acsTransID;
    /** "01" text, "02" single select, "03" multi select, "04" out of band. */
    public final String acsUiType;
    public final String challengeInfoText;
    /** The checkbox text (whitelisting info); empty when the screen has no checkbox. */
    public final String X;
    public final String transStatus;
    public final String challengeCompletionInd;
    /** The choices of a select screen, in the order given. */
    public final List<NameValuePair> options = new ArrayList<>();
    /**
     * Validator is an inner class, so it reads this presenter's fields directly.
     */
    public final Validator validator = new Validator();

    public UiPresenter(String cresJson) throws JSONException {
        JSONObject cres = new JSONObject(cresJson);
        this.messageType = cres.optString("messageType", "");
        this.messageVersion = cres.optString("messageVersion", "");
        this.threeDSServerTransID = cres.optString("threeDSServerTransID", "");
        this.acsTransID = cres.optString("acsTransID", "");
        this.acsUiType = cres.optString("acsUiType", "");
        this.challengeInfoText = cres.optString("challengeInfoText", "");
        this.X = cres.optString("whitelistingInfoText", "");
        this.transStatus = cres.optString("transStatus", "");
        this.challengeCompletionInd = cres.optString("challengeCompletionInd", "N");
        JSONArray choices = cres.optJSONArray("challengeSelectInfo");
        // Without challengeSelectInfo, options stays empty; an element that is not an object
        // throws JSONException.
        for (int i = 0; choices != null && i < choices.length(); i++) {
            JSONObject choice = choices.getJSONObject(i);
            Iterator<String> keys = choice.keys();
            // Only the first key of each choice is read: {"01":"Email"} gives value "01" and name
            // "Email", and an empty object adds nothing.
            if (keys.hasNext()) {
                NameValuePair option = new NameValuePair();
                option.value = keys.next();
                option.name = choice.getString(option.value);
                this.options.add(option);
            }
        }
    }

    /** Checks the CRes fields against the lengths the protocol allows. */
    public final class Validator {
        public boolean isValid() {
            // A completed challenge ("Y") skips the acsUiType length check, while any other
            // indicator, including the default "N", needs hasLength(2) to pass; every other check
            // applies in both cases.
            boolean completed = "Y".equals(challengeCompletionInd);
            return "CRes".equals(messageType)
                    && LengthChecks.isUuid(threeDSServerTransID)
                    && LengthChecks.isUuid(acsTransID)
                    && (completed || LengthChecks.hasLength(2, acsUiType))
                    && LengthChecks.isWithinLimit(350, challengeInfoText)
                    && LengthChecks.isWithinLimit(64, X)
                    && LengthChecks.isBlankOrExactLength(1, transStatus);
        }
    }
}
