// Stand-in for the payments SDK's form field entry as R8 names it (not served): a value and
// whether it is complete.
package cv

data class a_2(val value: String?, val isComplete: Boolean)
