/*
 * Tests ChallengeResponse's parsing of a reply token, a JWT whose claims carry a Payload JSON
 * string. The cases are an unfinished challenge with a next screen, a next screen that fails
 * validation, an unfinished challenge with no screen, and the mapping of each ActionCode to a
 * ValidationResult code.
 */
package app.challenge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChallengeResponseTest {
    private static final String TRANS_ID = "123e4567-e89b-12d3-a456-426614174000";

    private static String jwt(JSONObject claims) {
        // The parts use unpadded URL-safe base64, matching the flags JwtDecoder decodes with; the
        // header and signature are fixed, so only the claims change between tests.
        Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
        return encoder.encodeToString("{}".getBytes(StandardCharsets.UTF_8)) + "."
                + encoder.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8)) + ".sig";
    }

    private static String reply(JSONObject payload) throws Exception {
        // Payload is a JSON string inside the claims rather than a nested object, so it has to be
        // parsed a second time.
        return jwt(new JSONObject().put("ConsumerSessionId", "session").put("Payload", payload.toString()));
    }

    private static String cres(String acsTransId) throws Exception {
        // The same UUID goes in both transaction ids, and UI type "02" comes with a list of
        // options to pick from.
        JSONObject cres = new JSONObject().put("messageType", "CRes").put("threeDSServerTransID", TRANS_ID)
                .put("acsTransID", acsTransId).put("acsUiType", "02").put("challengeInfoText", "Pick one")
                .put("challengeSelectInfo", new org.json.JSONArray().put(new JSONObject().put("r", "Red")));
        // The CRes uses standard padded base64, unlike the token's parts.
        return Base64.getEncoder().encodeToString(cres.toString().getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void anUnfinishedChallengeGivesTheNextScreen() throws Exception {
        ChallengeResponse response = new ChallengeResponse(reply(new JSONObject().put("Successful", false)
                .put("ErrorNumber", 7).put("ErrorDescription", "retry").put("CRes", cres(TRANS_ID))));

        assertFalse(response.successful);
        assertEquals(7, response.errorNumber);
        assertEquals("retry", response.errorDescription);
        assertEquals("02", response.presenter.acsUiType);
        assertEquals("r", response.presenter.options.get(0).value);
        assertEquals("Red", response.presenter.options.get(0).name);
        assertNull(response.validationResult);
    }

    @Test
    public void aScreenThatFailsItsChecksIsRefused() throws Exception {
        // An ACS transaction id that is not a UUID makes the constructor throw.
        String bad = reply(new JSONObject().put("Successful", false).put("CRes", cres("not-a-uuid")));
        RuntimeException error = assertThrows(RuntimeException.class, () -> new ChallengeResponse(bad));
        assertEquals("Subsequent CRes Validation fails.", error.getMessage());
    }

    @Test
    public void anUnfinishedChallengeWithoutScreenGivesOnlyTheError() throws Exception {
        ChallengeResponse response = new ChallengeResponse(reply(new JSONObject().put("Successful", false)
                .put("ErrorNumber", 1010).put("ErrorDescription", "Unknown transaction")));

        assertEquals(1010, response.errorNumber);
        // Without a CRes there is no presenter, only the error fields.
        assertNull(response.presenter);
        assertNull(response.validationResult);
    }

    @Test
    public void theActionCodeGivesTheResultCode() throws Exception {
        Map<String, Integer> codes = new LinkedHashMap<>();
        // The codes map case-insensitively: both NOACTION spellings give 3, and any unknown code
        // falls back to 1, matching ValidationResult's codes.
        codes.put("cancel", 5);
        codes.put("ERROR", 1);
        codes.put("SUCCESS", 2);
        codes.put("FAILURE", 4);
        codes.put("NOACTION", 3);
        codes.put("NO_ACTION", 3);
        codes.put("TIMEOUT", 6);
        codes.put("SOMETHING", 1);
        for (Map.Entry<String, Integer> code : codes.entrySet()) {
            JSONObject validation = new JSONObject().put("ActionCode", code.getKey()).put("ErrorDescription", "done")
                    .put("Payment", new JSONObject().put("ExtendedData", new JSONObject().put("PAResStatus", "Y")).toString());
            ChallengeResponse response = new ChallengeResponse(reply(new JSONObject().put("Successful", true)
                    .put("ValidateResponse", jwt(new JSONObject().put("Payload", validation.toString())))));

            assertTrue(response.successful);
            assertEquals(code.getKey(), (int) code.getValue(), response.validationResult.code);
            assertEquals("done", response.validationResult.description);
        }
    }
}
