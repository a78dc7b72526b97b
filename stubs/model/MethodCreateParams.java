// Stand-in for the payments SDK's payment method creation parameters (not served).
package model;

import java.util.LinkedHashMap;
import java.util.Map;

public class MethodCreateParams implements ParamsModel {
    public BillingInfo billingDetails;
    public final Map<String, Object> values = new LinkedHashMap<>();

    @Override
    public Map toParamMap() {
        return values;
    }
}
