// Stand-in for the payments SDK's wallet pay button platform view (not served): a plain view
// inside the button's parent.
package app.connections

import android.content.Context
import android.view.View

class GooglePayButtonView(context: Context) : View(context)
