/*
 * Turns a signed-token challenge reply into status fields. The constructor splits the token on
 * dots, decodes the middle segment with JwtDecoder and reads the nested Payload JSON from it. An
 * unsuccessful reply carries a Base64 CRes that becomes a UiPresenter. A successful one carries a
 * ValidateResponse token whose ActionCode becomes a ValidationResult. Every failure leaves the
 * constructor through sneakyThrow.
 */
package app.challenge;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

import util.JwtDecoder;
import validation.ValidationResult;

public final class ChallengeResponse {
    public static int checkSeed = 1;
    public boolean successful;
    public int errorNumber;
    public String errorDescription;
    public UiPresenter presenter;
    public String validateResponse;
    public ValidationResult validationResult;

    public ChallengeResponse(String token) {
        try {
            AnalyticsLogger logger = AnalyticsLogger.getInstance();
            // Only the second dot-separated segment is decoded, and a token with no dot yields
            // null claims.
            String claims = token.split("\\.").length > 1 ? JwtDecoder.decode(token.split("\\.")[1]) : null;
            JSONObject claimsJson = new JSONObject(claims);
            String consumerSessionId = claimsJson.optString("ConsumerSessionId", "");
            String payload = claimsJson.optString("Payload", "");
            // When Payload is absent or empty, every field keeps its Java default (false, 0, null)
            // and no error is raised.
            if (payload != null && !payload.equalsIgnoreCase("")) {
                JSONObject payloadJson = new JSONObject(payload);
                this.successful = payloadJson.optBoolean("Successful", false);
                this.errorNumber = payloadJson.optInt("ErrorNumber", 0);
                this.errorDescription = payloadJson.optString("ErrorDescription", "");
                String cres = payloadJson.optString("CRes", "");
                // Unsuccessful replies take the CRes path and return before ValidateResponse is
                // read, so at most one of presenter and validationResult is set.
                if (!this.successful) {
                    // An empty CRes returns with presenter still null.
                    if (cres == null || cres.equalsIgnoreCase("")) {
                        return;
                    }

                    // CRes is standard Base64 of UTF-8 JSON, and the decoded text goes whole to
                    // UiPresenter, whose validator decides whether construction succeeds.
                    byte[] cresBytes = Base64.decode(cres, Base64.DEFAULT);
                    String cresJson = new String(cresBytes, StandardCharsets.UTF_8);
                    this.presenter = new UiPresenter(cresJson);
                    if (this.presenter.validator.isValid()) {
                        return;
                    }

                    // The error is logged with the session id from the outer claims before the
                    // constructor aborts, so the failure is recorded.
                    logger.logError("10705", "Subsequent CRes Validation fails.", consumerSessionId);
                    throw new RuntimeException("Subsequent CRes Validation fails.");
                }

                this.validateResponse = payloadJson.optString("ValidateResponse", "");
                if (this.validateResponse != null && !this.validateResponse.equalsIgnoreCase("")) {
                    ValidationResult result = new ValidationResult();
                    // ValidateResponse is itself a dot-separated token and is decoded the same way
                    // as the outer one.
                    String validateClaims = this.validateResponse.split("\\.").length > 1 ? JwtDecoder.decode(this.validateResponse.split("\\.")[1]) : null;

                    String validatePayload = (new JSONObject(validateClaims)).optString("Payload", "");
                    // When the inner Payload is empty, the result keeps its default fields but is
                    // still stored in validationResult.
                    if (!validatePayload.isEmpty()) {
                        JSONObject validateJson = new JSONObject(validatePayload);
                        String payment = validateJson.optString("Payment", "");
                        validateJson.optBoolean("Validated", false);
                        if (!payment.isEmpty()) {
                            JSONObject paymentJson = new JSONObject(payment);
                            paymentJson.optString("Type", "");
                            paymentJson.optString("ProcessorTransactionId", "");
                            String extendedData = paymentJson.optString("ExtendedData", "");
                            if (extendedData != null && !extendedData.isEmpty()) {
                                JSONObject extendedJson = new JSONObject(extendedData);
                                extendedJson.optString("CAVV", "");
                                extendedJson.optString("ECIFlag", "");
                                extendedJson.optString("XID", "");
                                extendedJson.optString("PAResStatus", "");
                                extendedJson.optString("SignatureVerification", "");
                                extendedJson.optString("Enrolled", "");
                            }
                        }

                        byte actionIndex = -1;
                        String actionCode;
                        // Uppercasing with Locale.ROOT lets "success" and "Success" both match,
                        // whatever the device locale.
                        switch (actionCode = validateJson.optString("ActionCode", "").toUpperCase(java.util.Locale.ROOT)) {
                            case "CANCEL":
                                actionIndex = 5;
                                break;
                            case "ERROR":
                                actionIndex = 0;
                                break;
                            case "SUCCESS":
                                actionIndex = 1;
                                break;
                            case "FAILURE":
                                actionIndex = 4;
                                break;
                            case "NOACTION":
                                actionIndex = 2;
                                break;
                            case "NO_ACTION":
                                actionIndex = 3;
                                break;
                            case "TIMEOUT":
                                actionIndex = 6;
                        }

                        // Turns the action index into a result code. An unknown or missing
                        // ActionCode leaves the index at -1 and the code at 1, the same as ERROR.
                        // For example, "no_action" becomes NO_ACTION, then index 3, then code 3,
                        // which it shares with NOACTION.
                        byte resultCode = 1;
                        switch (actionIndex) {
                            case 0:
                                resultCode = 1;
                                break;
                            case 1:
                                resultCode = 2;
                                break;
                            case 2:
                            case 3:
                                resultCode = 3;
                                break;
                            case 4:
                                resultCode = 4;
                                break;
                            case 5:
                                resultCode = 5;
                                break;
                            case 6:
                                resultCode = 6;
                        }

                        result.code = resultCode;
                        validateJson.optInt("ErrorNumber", 0);
                        result.description = validateJson.optString("ErrorDescription", "");
                    }

                    this.validationResult = result;
                }
            }
        } catch (Throwable thrown) {
            // Also catches the RuntimeException thrown for failed CRes validation and rethrows it
            // unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked JSON exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast is not checked at runtime and the original throwable
        // propagates as is. The RuntimeException return type lets callers write throw
        // sneakyThrow(...), so the compiler sees the branch end.
        throw (T) thrown;
    }
}
