// Stand-in for the payments SDK's internal payment result as R8 names it (not served).
package et

class l3_2(@JvmField val outcome: Any?)
