// Stand-in for the payments SDK's billing details (not served).
package model;

public final class BillingInfo {
    public String name;
    public String email;
}
