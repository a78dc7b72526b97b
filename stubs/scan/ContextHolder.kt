// Stand-in for the card-scan library's context holder.
package scan

import android.content.Context

class ContextHolder(val context: Context)
