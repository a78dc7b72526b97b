// Stand-in for an unidentified library's context wrapper.
package view

import android.content.Context
import android.content.ContextWrapper

class HostContext(base: Context) : ContextWrapper(base)
