// Stand-in for Compose UI's holder of an embedded Android view (not served for Android).
package viewhost

import android.content.Context
import android.view.View

open class HostedViewHolder(context: Context) : View(context)
