// Stand-in for the wallet's task result (Play services wallet, not served): a = the result's data,
// b = its status.
package te

import com.google.android.gms.common.api.Status

class a_2(@JvmField val a: Any?, @JvmField val b: Status)
