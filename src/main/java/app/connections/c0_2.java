package app.connections;

import androidx.fragment.app.Fragment;

/**
 * The plugin's bank-linking fragment: it holds the host's pending call (Z0), which the sheet's
 * result settles, and the host's context (a1); d1 is its stability flag.
 */
public class c0_2 extends Fragment {
    public static final int d1 = 0;
    public sb.b_2 Z0;
    public sb.e_2 a1;
}
