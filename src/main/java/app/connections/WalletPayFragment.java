/*
 * A plain Fragment subclass that adds only the constant d1, which is 0.
 */
package app.connections;

import androidx.fragment.app.Fragment;

/** The plugin's wallet-pay fragment; d1 is its stability flag. */
public class WalletPayFragment extends Fragment {
    public static final int d1 = 0;
}
