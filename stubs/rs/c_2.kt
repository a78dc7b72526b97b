// Stand-in for the 3-D Secure SDK's challenge result as R8 names it (not served): how the challenge
// ended (e.g. "succeeded", "canceled", "timedout").
package rs

class c_2(@JvmField val outcome: String)
