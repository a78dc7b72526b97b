/*
 * Stores the arguments of one of two composable calls so that Compose can repeat the call with the
 * same values when it restarts it. A constructor fixes kind and the arguments, invoke unpacks the
 * composer, and renderContent forwards the stored values to the call that kind selects.
 */
package app.ui.lambda

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

/**
 * Restartable composable lambda; [kind] selects which composable call it repeats.
 */
class ContentLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * The value 0 comes only from the Alignment constructor and 1 only from the String one, which
     * decides how value and callback are cast later.
     */
    val kind: Int
    val modifier: Modifier
    val callback: Any?
    val value: Any?
    val enabled: Boolean
    /**
     * The two flag words swap roles between kinds: kind 0 sets the low bit of changedFlags1 before
     * updateChangedFlags and passes changedFlags2 unchanged, while kind 1 does the reverse.
     */
    val changedFlags1: Int
    val changedFlags2: Int

    fun renderContent(composer: Composer, changed: Int) {
        when (kind) {
            0 -> androidx.compose.foundation.layout.a_2.a(
                modifier,
                value as Alignment,
                enabled,
                callback as ey.f_2,
                composer,
                updateChangedFlags(changedFlags1 or 1),
                changedFlags2
            )
            else -> hs.x_2.J(
                changedFlags1,
                value as String,
                callback as dv.v_2,
                enabled,
                modifier,
                composer,
                updateChangedFlags(changedFlags2 or 1)
            )
        }
    }

    /**
     * p1 must be a Composer and p2 a Number; any other types fail the casts before anything is
     * drawn.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        renderContent(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }

    constructor(
        modifier: Modifier,
        value: Alignment,
        enabled: Boolean,
        callback: ey.f_2,
        changedFlags1: Int,
        changedFlags2: Int
    ) : super(2) {
        kind = 0
        this.modifier = modifier
        this.value = value
        this.enabled = enabled
        this.callback = callback
        this.changedFlags1 = changedFlags1
        this.changedFlags2 = changedFlags2
    }

    constructor(
        changedFlags1: Int,
        value: String,
        callback: dv.v_2,
        enabled: Boolean,
        modifier: Modifier,
        changedFlags2: Int
    ) : super(2) {
        kind = 1
        this.changedFlags1 = changedFlags1
        this.value = value
        this.callback = callback
        this.enabled = enabled
        this.modifier = modifier
        this.changedFlags2 = changedFlags2
    }
}
