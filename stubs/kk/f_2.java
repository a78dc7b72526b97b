package kk;

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest;
import java.util.HashMap;
import java.util.Map;
import com.stripe.android.model.Token;

import model.CheckoutResult;
import results.ResultFactory;

/**
 * R8 bag of the plugin bridge: Q1 = ResultFactory.createError, I0 = ResultFactory.fromFailure (one
 * error-map helper under two names); V1 = a token as the host's map; k0 / g0 = Play services'
 * Preconditions.checkNotNull / checkNotEmpty.
 * Also the bank-linking SDK's helpers (not served): c1 = the manifest's assignment of an
 * experiment, a3 = log the exposure to an assigned experiment, b3 = navigate to a route.
 */
public final class f_2 {
    private f_2() {
    }

    public static CheckoutResult Q1(String code, String message, String localizedMessage, String declineCode,
            String type, String errorCode) {
        return ResultFactory.createError(code, message, localizedMessage, declineCode, type, errorCode);
    }

    public static CheckoutResult I0(Throwable failure) {
        return ResultFactory.fromFailure(failure);
    }

    public static CheckoutResult V1(Token token) {
        CheckoutResult map = new CheckoutResult();
        map.put("id", token.getId());
        map.put("type", token.getType());
        map.put("created", token.getCreated());
        map.put("livemode", token.getLivemode());
        map.put("used", token.getUsed());
        return map;
    }

    public static <T> T k0(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    public static String g0(String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    public static String c1(FinancialConnectionsSessionManifest manifest, vr.b_2 experiment) {
        return manifest.assignments.get(experiment.getKey());
    }

    public static void a3(Object tracker, vr.b_2 experiment, FinancialConnectionsSessionManifest manifest) {
        String assignment = c1(manifest, experiment);
        if (assignment != null) {
            Map<String, String> params = new HashMap<>();
            params.put("experiment", experiment.getKey());
            params.put("assignment", assignment);
            ((fq.z_2) tracker).b(new fq.m_2("experiment.exposure", params, true));
        }
    }

    public static void b3(Object navigationManager, String route) {
        ((kr.g0_2) navigationManager).navigate(route);
    }

    /** Compose runtime's invalidApplier (it throws). */
    public static void K1() {
        errors.ComposeErrors.INSTANCE.invalidApplier();
    }
}
