// Stand-in for Firebase Auth's StartTotpMfaEnrollmentResponse (not served): zza session info,
// zzb code interval, zzc code length, zzd deadline, zze hash algorithm, zzf secret key.
package com.google.android.gms.internal.firebase_auth_api;

public class zzahy extends zzahs {
    private final String secret;
    private final String algorithm;
    private final int length;
    private final int interval;
    private final long deadline;
    private final String session;

    public zzahy(String secret, String algorithm, int length, int interval, long deadline, String session) {
        this.secret = secret;
        this.algorithm = algorithm;
        this.length = length;
        this.interval = interval;
        this.deadline = deadline;
        this.session = session;
    }

    public String zza() { return session; }
    public int zzb() { return interval; }
    public int zzc() { return length; }
    public long zzd() { return deadline; }
    public String zze() { return algorithm; }
    public String zzf() { return secret; }
}
