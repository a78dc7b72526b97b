// Stand-in for the 3-D Secure SDK's result of one challenge action (not served).
package ju

class g0_2(val action: j_2, val message: String)
