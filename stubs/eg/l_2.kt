// Stand-in for the payments SDK's payment-method launcher callback as R8 names it (not served).
package eg

class l_2
