package lookup;

/** Stand-in for the unidentified handle that contracts.Provider resolves (no callers). */
public interface Handle {
}
