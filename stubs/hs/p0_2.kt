// Stand-in for the payments SDK's entered card value as R8 names it (not served).
package hs

data class p0_2(val number: String)
