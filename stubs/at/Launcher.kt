// Stand-ins for payments SDK launcher results as R8 names them (not served).
package at

import gv.z_2

class i_2(@JvmField val e: Any?)

class q_2(val launcher: Any)

class p_2(val result: z_2)
