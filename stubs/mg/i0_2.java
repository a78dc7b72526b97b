// Stand-in for Firebase Auth's TOTP secret (not served).
package mg;

/**
 * Only holds the values given, while the Firebase Auth class also builds a QR-code URL.
 */
public final class i0_2 {
    public final String secretKey;
    public final String hashAlgorithm;
    public final int codeLength;
    public final int codeIntervalSeconds;
    public final long enrollmentCompletionDeadline;
    public final String sessionInfo;
    public final Object auth;

    public i0_2(String secretKey, String hashAlgorithm, int codeLength, int codeIntervalSeconds, long deadline,
            String sessionInfo, Object auth) {
        this.secretKey = secretKey;
        this.hashAlgorithm = hashAlgorithm;
        this.codeLength = codeLength;
        this.codeIntervalSeconds = codeIntervalSeconds;
        this.enrollmentCompletionDeadline = deadline;
        this.sessionInfo = sessionInfo;
        this.auth = auth;
    }
}
