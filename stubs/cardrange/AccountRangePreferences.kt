// Stand-in for the payments SDK's card account-range store (not served).
package cardrange

import android.content.Context

class AccountRangePreferences(val context: Context)
