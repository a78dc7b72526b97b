// Stand-ins for payments SDK launcher pieces as R8 names them (not served).
package gp

import gv.z_2

class x1_2

class q0_2(val result: z_2)
