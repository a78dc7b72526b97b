package p1

import android.graphics.RectF
import android.view.View
import android.view.autofill.AutofillManager

// Stand-ins for Compose's autofill node and its Android handler (not served).

class AutofillEntry(@JvmField val id: Int) {
    @JvmField
    var bounds: RectF? = null
}

interface AutofillHandler

class PlatformAutofillHandler(@JvmField val view: View, @JvmField val autofillManager: AutofillManager) : AutofillHandler
