// Stand-in for the payments SDK's parameter lookup (not served): a billing value of the params.
package lookup;

import java.util.Map;

import model.MethodCreateParams;

public final class ParamLookup {
    /** The value under key in the params' billing_details map, when it is text. */
    public static String billingValue(MethodCreateParams params, String key) {
        Object billing = params.toParamMap().get("billing_details");
        Object value = billing instanceof Map ? ((Map) billing).get(key) : null;
        return value instanceof String ? (String) value : null;
    }
}
