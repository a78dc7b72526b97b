package np;

/** Stand-in for the payments SDK's logger type (not served); d_2 is the logger. */
public interface e_2 {
}
