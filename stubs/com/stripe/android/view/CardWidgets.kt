// Stand-ins for the payments SDK's card views (not served): each takes the state of the card
// widgets' view model (gv.q2_2.w) that is collected into it.
package com.stripe.android.view

import android.content.Context
import android.widget.EditText
import android.widget.LinearLayout

interface CardWidget {
    var viewModelState: Any?
}

class CardMultilineWidget(context: Context) : LinearLayout(context), CardWidget {
    override var viewModelState: Any? = null
}

class CardNumberEditText(context: Context) : EditText(context), CardWidget {
    override var viewModelState: Any? = null
}
