// Stand-in for the payments SDK's intent (not served): its id and client secret.
package model;

public interface ChargeIntent {
    String getId();

    String getSecret();
}
