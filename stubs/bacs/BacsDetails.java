// Stand-in for the payment sheet's Bacs mandate details (not served).
package bacs;

public final class BacsDetails {
    public final String name;
    public final String email;
    public final String accountNumber;
    public final String sortCode;

    public BacsDetails(String name, String email, String accountNumber, String sortCode) {
        this.name = name;
        this.email = email;
        this.accountNumber = accountNumber;
        this.sortCode = sortCode;
    }
}
