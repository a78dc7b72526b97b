// Stand-in for the payments SDK's activity host of its authentication starters as R8 names it (not
// served): the activity that starts the next screen and the status bar colour it keeps.
package gv

import androidx.activity.ComponentActivity

class a_2(@JvmField val activity: ComponentActivity, @JvmField val statusBarColor: Int?) : AuthHost()
