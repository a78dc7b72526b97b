/*
 * Fragment whose two object fields start null and are set from outside; d1 is the constant 0.
 */
package app.connections;

import androidx.fragment.app.Fragment;

/**
 * The plugin's bank-linking fragment: it holds the host's pending call (activeRequest), which the sheet's
 * result settles, and the host's context (hostContext); d1 is its stability flag.
 */
public class BankLinkingFragment extends Fragment {
    public static final int d1 = 0;
    public sb.b_2 activeRequest;
    public sb.e_2 hostContext;
}
