/*
 * Adapts one object to many callback interfaces, with a kind fixed at construction deciding how
 * each call treats the shared target field. Constructors either derive target from kind or take it
 * directly, and each method casts target to the type its kind expects. Only b, l and then(Task)
 * switch on kind; the other methods each serve one role, from Glide loading and hashing to card
 * capability callbacks, Crashlytics settings and Firebase Auth task chaining.
 */
package payment2;

import android.content.ContentResolver;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import ax.f1_2;

import com.braintreepayments.api.dropin.DropInActivity;
import com.bumptech.glide.load.ImageHeaderParser;
import com.google.android.gms.internal.firebase_auth_api.zzahs;
import com.google.android.gms.internal.firebase_auth_api.zzahy;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import mg.i0_2;
import mg.x0_2;

import oa.f0_2;
import oa.g0_2;
import oa.z_2;

import org.json.JSONException;
import org.json.JSONObject;

import zf.o1_2;

// Shared adapter for several callback interfaces; kind selects the behaviour.
public final class CallbackAdapter implements z9.f_2, v9.b_2, ia.e_2, db.a_2, oa.c_2, oa.u_2, f0_2, com.google.android.gms.common.internal.c_2, Continuation, rg.a_2, SuccessContinuation {
    public static Method cachedMethod = null;
    /**
     * The typed constructors force 15 or 25; kinds with no matching case take the default branch
     * of the constructor, b, l and then(Task).
     */
    public final int kind;
    /**
     * Its runtime type must match the kind: kind 7 built by the int constructor gets an x8.c_2,
     * which case 7 of l casts back.
     */
    public Object target;

    /**
     * Kind 12 breaks out of the switch and leaves target at its null default; every unlisted kind,
     * such as 7, gets new x8.c_2(this, 7) with the literal 7 whatever the kind.
     */
    public CallbackAdapter( int kind) {
        this.kind = kind;
        switch (kind) {
            case 10:
                this.target = new x8.c_2();
                return;
            case 12:
                break;
            case 13:
                this.target = null;
                return;
            case 29:
                this.target = qh.k_2.e;
                return;
            default:
                this.target = new x8.c_2(this, 7);
                return;
        }
    }

    @Override
    public final Class a() {
        // Matches what o returns, since o wraps its bytes in a ByteBuffer.
        return ByteBuffer.class;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            // Kind 4 passes the seven fields a to g of the w.x_2 in target, in order; every other
            // kind returns a new SHA-256 wrapper on each call.
            case 4:
                {
                    w.x_2 engineParts = (w.x_2) this.target;
                    return new ka.u_2((na.c_2) engineParts.a, (na.c_2) engineParts.b, (na.c_2) engineParts.c, (na.c_2) engineParts.d, (ka.v_2) engineParts.e, (ka.x_2) engineParts.f, (androidx.core.util.Pools.Pool) engineParts.g);
                }
            default:
                try {
                    return new ma.i_2(MessageDigest.getInstance("SHA-256"));
                } catch (NoSuchAlgorithmException e) {
                    throw new RuntimeException(e);
                }
        }
    }

    @Override
    public final void c() {
        ((DropInActivity) this.target).finish();
    }

    /**
     * The failure event name goes last, the same order g uses for the received event.
     */
    @Override
    public final void d(Exception exc) {
        ((s9.f_2) this.target).b.h0(exc);
        ((s9.f_2) this.target).b.k0("union-pay.capabilities-failed");
    }

    @Override
    public final ImageHeaderParser.ImageType e(ia.d_2 reader) throws IOException {
        // The finally block rewinds the stream even when the reader throws, so the next reader
        // starts from the mark; this needs a mark set before the call.
        try {
            return reader.b((InputStream) this.target);
        } finally {
            ((InputStream) this.target).reset();
        }
    }

    /**
     * Only a view that has a parent is hidden, but a(0) on target runs in both cases.
     */
    public final void hideView(View view) {
        if (view.getParent() != null) {
            view.setVisibility(View.GONE);
        }
        ((sf.j_2) this.target).a(0);
    }

    @Override
    public final void g(String json) {
        s9.j_2 session = ((s9.f_2) this.target).b;
        // optBoolean yields false for an absent key, so {"isUnionPay":true} gives a true and b
        // false, and c and d are set only when a unionPay object exists.
        ba.f0_2 unionPayCapabilities = new ba.f0_2();
        // Malformed JSON is swallowed, keeping any fields parsed before the failure, and the
        // capabilities are still delivered.
        try {
            JSONObject capabilities = new JSONObject(json);
            unionPayCapabilities.a = capabilities.optBoolean("isUnionPay");
            unionPayCapabilities.b = capabilities.optBoolean("isDebit");
            if (capabilities.has("unionPay")) {
                JSONObject unionPayJson = capabilities.getJSONObject("unionPay");
                unionPayCapabilities.c = unionPayJson.optBoolean("supportsTwoStepAuthAndCapture");
                unionPayCapabilities.d = unionPayJson.optBoolean("isSupported");
            }
        } catch (JSONException ignored) {
        }
        // Throws NullPointerException if the session is null, before it is captured in the s9.c_2
        // passed to j0.
        session.getClass();
        session.j0(new s9.c_2(3, session, unionPayCapabilities));
        ((s9.f_2) this.target).b.k0("union-pay.capabilities-received");
    }

    @Override
    public final void h(Bundle bundle) {
        unnamed.e_2.B(this.target);
        throw null;
    }

    /**
     * A missing or unreadable settings_version throws JSONException to the caller; version 3
     * selects f1_2, and any other, say 2, logs an error and falls back to ab.a_2.
     */
    public final ah.a_2 parseSettings(JSONObject json) throws JSONException {
        int version = json.getInt("settings_version");
        ah.c_2 transform;
        if (version != 3) {
            Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + version + ". Using default settings values.", null);
            transform = new ab.a_2(28);
        } else {
            transform = new f1_2(28);
        }
        return transform.p((f1_2) this.target, json);
    }

    @Override
    public final com.bumptech.glide.load.data.e_2 j(Uri uri) {
        return new com.bumptech.glide.load.data.a_2(0, (ContentResolver) this.target, uri);
    }

    @Override
    public final oa.t_2 l(z_2 factories) {
        // Kind 8 asks factories for a Uri to InputStream loader and pairs it with the Resources in
        // target; kind 9 hands this adapter itself to g0_2.
        switch (this.kind) {
            case 7:
                return new oa.e_2((x8.c_2) this.target, 1);
            case 8:
                return new oa.x_2((Resources) this.target, factories.c(Uri.class, InputStream.class));
            case 9:
                return new g0_2(this);
            default:
                return new pa.a_2((x8.c_2) this.target);
        }
    }

    @Override
    public final Object o(byte[] bytes) {
        // ByteBuffer.wrap shares the array, so later changes to bytes show through the buffer.
        return ByteBuffer.wrap(bytes);
    }

    @Override
    public final Task then(Object settings) {
        // Null settings only log a warning; either way a completed Task with a null result is
        // returned, so the chain continues.
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
        } else {
            // The controller in the c field runs a, then m.i, and only then is r given its result.
            tg.m_2.a((tg.m_2) ((tb.a_2) this.target).c);
            tg.m_2 controller = (tg.m_2) ((tb.a_2) this.target).c;
            controller.m.i(null, controller.e_3.a);
            ((tg.m_2) ((tb.a_2) this.target).c).r.trySetResult(null);
        }
        return Tasks.forResult(null);
    }

    public CallbackAdapter(ce.a_2 value) {
        this.kind = 15;
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        this.target = value;
    }

    @Override
    public final Object then(Task task) {
        switch (this.kind) {
            case 22:
                // Kind 22 leaves the task as is when d is null; otherwise d goes into a rebuilt
                // x0_2 on success or onto an lg.n_2 failure.
                if (((mg.j_2) this.target).d != null) {
                    if (task.isSuccessful()) {
                        x0_2 result = (x0_2) task.getResult();
                        task = Tasks.forResult(new x0_2(result.a, result.b, ((mg.j_2) this.target).d));
                    } else {
                        Exception exception = task.getException();
                        if (exception instanceof lg.n_2) {
                            ((lg.n_2) exception).b = ((mg.j_2) this.target).d;
                        }
                        task = Tasks.forException(exception);
                    }
                }
                break;
            case 23:
                o1_2 recaptchaCall = (o1_2) this.target;
                String token;
                // On failure the literal NO_RECAPTCHA token is passed instead, so n runs in both
                // outcomes and its return value becomes the result.
                if (task.isSuccessful()) {
                    token = (String) task.getResult();
                } else {
                    Exception error = task.getException();
                    kk.f_2.k0(error);
                    Log.e("RecaptchaCallWrapper", "Failed to get Recaptcha token, error - " + error.getMessage() + "\n\n Failing open with a fake token.");
                    token = "NO_RECAPTCHA";
                }
                return recaptchaCall.n(token);
            default:
                // The default kind turns failures into a failed Task and copies the six fields of
                // a zzahy response plus the FirebaseAuth target into an i0_2.
                if (!task.isSuccessful()) {
                    Exception failure = task.getException();
                    kk.f_2.k0(failure);
                    task = Tasks.forException(failure);
                } else {
                    zzahs response = (zzahs) task.getResult();
                    if (response instanceof zzahy) {
                        zzahy totpResponse = (zzahy) response;
                        String secretKey = totpResponse.zzf();
                        kk.f_2.g0(secretKey);
                        String hashAlgorithm = totpResponse.zze();
                        kk.f_2.g0(hashAlgorithm);
                        int codeLength = totpResponse.zzc();
                        int codeInterval = totpResponse.zzb();
                        long deadline = totpResponse.zzd();
                        String sessionInfo = totpResponse.zza();
                        kk.f_2.g0(sessionInfo);
                        task = Tasks.forResult(new i0_2(secretKey, hashAlgorithm, codeLength, codeInterval, deadline, sessionInfo, (FirebaseAuth) this.target));
                    } else {
                        // Any other response type throws here, which fails the task this
                        // continuation produces.
                        throw new IllegalArgumentException("Response should be an instance of StartTotpMfaEnrollmentResponse but was " + response.getClass().getName() + ".");
                    }
                }
                break;
        }
        return task;
    }

    /**
     * target must be of the type the methods for this kind cast it to, or calls throw
     * ClassCastException.
     */
    public CallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Unlike the ce.a_2 constructor, this one does not reject null.
     */
    public CallbackAdapter(yg.c_2 value) {
        this.kind = 25;
        this.target = value;
    }
}
