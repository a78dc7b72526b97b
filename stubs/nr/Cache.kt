package nr

/** Stand-in for the bank-linking SDK's response cache (not served). */
class Cache
