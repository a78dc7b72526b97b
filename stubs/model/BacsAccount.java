// Stand-in for the payments SDK's Bacs account (not served).
package model;

public final class BacsAccount {
    public final String accountNumber;
    public final String sortCode;

    public BacsAccount(String accountNumber, String sortCode) {
        this.accountNumber = accountNumber;
        this.sortCode = sortCode;
    }
}
