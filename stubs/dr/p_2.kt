package dr

/**
 * Stand-in for a binding of the bank-linking consent view model as R8 names it (not served): it
 * holds the navigation manager and the lifecycle it is built from; no caller here uses it.
 */
class p_2(@JvmField val navigationManager: Any?, @JvmField val lifecycle: Any?)
