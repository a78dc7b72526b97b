package lookup;

/** Stand-in for the unidentified lookup contract that contracts.Provider implements (no callers). */
public interface Lookup {
}
