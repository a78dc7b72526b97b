// Replacement for the 3-D Secure challenge server behind the SDK (it cannot be had): the shared
// RecordingServer serving HTTPS (127.0.0.1, an ephemeral port), with a certificate made at start. It issues challenges, checks
// each CReq answer against the challenge it issued, and answers as the SDK's server does: a JWT
// whose Payload holds either the next CRes screen or the ValidateResponse with the action code.
package acs;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.SSLSocketFactory;

import kotlin.Pair;

import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import replacement.RecordingServer;

public final class ChallengeServer extends RecordingServer {
    private static final int ATTEMPTS = 3;

    private final HeldCertificate certificate;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Challenge> challenges = new ConcurrentHashMap<>();
    /** Every CReq received, in order. */
    public final List<JSONObject> received = Collections.synchronizedList(new ArrayList<>());

    /** One issued challenge: its screen and the answer that passes it. */
    private static final class Challenge {
        final String serverTransId = UUID.randomUUID().toString();
        final String acsTransId = UUID.randomUUID().toString();
        final String uiType;
        final String expected;
        final String[] options;
        int attemptsLeft = ATTEMPTS;
        volatile boolean approved;

        Challenge(String uiType, String expected, String[] options) {
            this.uiType = uiType;
            this.expected = expected;
            this.options = options;
        }
    }

    public ChallengeServer() {
        // The certificate is made for each instance and names only 127.0.0.1. A real ACS uses a
        // publicly issued certificate, but clients can trust this one only through
        // clientSocketFactory.
        this(new HeldCertificate.Builder().addSubjectAlternativeName("127.0.0.1").build());
    }

    private ChallengeServer(HeldCertificate certificate) {
        super(new HandshakeCertificates.Builder().heldCertificate(certificate).build().sslContext());
        this.certificate = certificate;
    }

    public String url() {
        return getUrl() + "/challenge";
    }

    /** A socket factory that trusts this server's certificate, for clients to be pointed at. */
    public SSLSocketFactory clientSocketFactory() {
        return new HandshakeCertificates.Builder().addTrustedCertificate(this.certificate.certificate()).build().sslSocketFactory();
    }

    /**
     * Issues a challenge and returns its first CRes screen. A text screen ("01") asks for a code
     * sent to the holder (see {@link #codeSent}); a select screen ("02", "03") offers the options,
     * each "value=label", and passes on expected (values comma separated for "03"); an out-of-band
     * screen ("04") passes once {@link #approve} was called.
     */
    public String issue(String uiType, String expected, String... options) throws JSONException {
        // A real ACS sends the one-time code to the cardholder, but here it is drawn and kept on
        // the server and only codeSent reveals it. The code is six digits with leading zeros, so
        // 42 becomes 000042.
        String answer = "01".equals(uiType) ? String.format("%06d", this.random.nextInt(1000000)) : expected;
        Challenge challenge = new Challenge(uiType, answer, options);
        this.challenges.put(challenge.acsTransId, challenge);
        return screen(challenge, "Answer the challenge of your bank.").toString();
    }

    /** The one-time code that a text challenge sent to the holder. */
    public String codeSent(String acsTransId) {
        return this.challenges.get(acsTransId).expected;
    }

    /** The holder confirmed an out-of-band challenge in the bank's app. */
    public void approve(String acsTransId) {
        this.challenges.get(acsTransId).approved = true;
    }

    private JSONObject screen(Challenge challenge, String text) throws JSONException {
        JSONObject cres = new JSONObject()
                .put("messageType", "CRes")
                .put("messageVersion", "2.2.0")
                .put("threeDSServerTransID", challenge.serverTransId)
                .put("acsTransID", challenge.acsTransId)
                .put("acsUiType", challenge.uiType)
                .put("challengeInfoText", text)
                .put("whitelistingInfoText", "Trust this merchant")
                .put("challengeCompletionInd", "N");
        JSONArray choices = new JSONArray();
        for (String option : challenge.options) {
            String[] parts = option.split("=", 2);
            choices.put(new JSONObject().put(parts[0], parts[1]));
        }
        return choices.length() == 0 ? cres : cres.put("challengeSelectInfo", choices);
    }

    @Override
    protected Pair<Integer, String> answer(Request request) {
        try {
            JSONObject creq = new JSONObject(request.getBody());
            this.received.add(creq);
            Challenge challenge = this.challenges.get(creq.optString("acsTransID"));
            JSONObject payload = new JSONObject();
            String sessionId = "";
            if (challenge == null || !"CReq".equals(creq.optString("messageType"))) {
                payload.put("Successful", false).put("ErrorNumber", 1010).put("ErrorDescription", "Unknown transaction");
            } else {
                sessionId = challenge.serverTransId;
                payload.put("ErrorNumber", 0);
                boolean passed;
                synchronized (challenge) {
                    passed = "04".equals(challenge.uiType)
                            ? creq.optBoolean("oobContinue") && challenge.approved
                            : challenge.expected.equals(creq.optString("challengeDataEntry", null));
                    challenge.attemptsLeft--;
                }
                if (passed || challenge.attemptsLeft == 0) {
                    this.challenges.remove(challenge.acsTransId);
                    String description = passed ? "Success" : "Authentication failed";
                    JSONObject validation = new JSONObject()
                            .put("Validated", passed)
                            .put("ActionCode", passed ? "SUCCESS" : "FAILURE")
                            .put("ErrorNumber", 0)
                            .put("ErrorDescription", description);
                    payload.put("Successful", true).put("ErrorDescription", description)
                            .put("ValidateResponse", jwt(new JSONObject().put("Payload", validation.toString())));
                } else {
                    String text = "Incorrect answer. Attempts left: " + challenge.attemptsLeft + ".";
                    byte[] cres = screen(challenge, text).toString().getBytes(StandardCharsets.UTF_8);
                    payload.put("Successful", false).put("ErrorDescription", "")
                            .put("CRes", Base64.getEncoder().encodeToString(cres));
                }
            }
            JSONObject claims = new JSONObject().put("ConsumerSessionId", sessionId).put("Payload", payload.toString());
            return new Pair<>(200, jwt(claims));
        } catch (JSONException e) {
            return new Pair<>(400, "Malformed CReq: " + e.getMessage());
        }
    }

    /** An unsigned JWT: header and claims in base64url, empty signature. */
    private static String jwt(JSONObject claims) {
        Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
        return encoder.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + encoder.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8)) + ".";
    }
}
