/*
 * Only stores the fragment passed in, for reading through the public final field.
 */
package app.connections;

/** The bank-linking sheet's result callback of the plugin's fragment. */
public final class BankLinkingCallback {
    public final BankLinkingFragment fragment;

    public BankLinkingCallback(BankLinkingFragment fragment) {
        this.fragment = fragment;
    }
}
