package o9;

import com.stripe.android.financialconnections.model.FinancialConnectionsSession;

import java.util.ArrayList;

import model.CheckoutResult;

/** R8 bag of the plugin bridge: Q = a bank-linking session as the host's map. */
public final class i_2 {
    private i_2() {
    }

    public static CheckoutResult Q(FinancialConnectionsSession session) {
        CheckoutResult map = new CheckoutResult();
        map.put("id", session.getId());
        map.put("clientSecret", session.getClientSecret());
        map.put("livemode", session.getLivemode());
        map.put("accounts", new ArrayList<>(session.getAccountIds()));
        return map;
    }
}
