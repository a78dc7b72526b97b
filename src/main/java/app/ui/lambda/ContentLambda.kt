package app.ui.lambda

/**
 * Restartable composable lambda; [kind] selects which composable call it repeats.
 */
class ContentLambda : kotlin.jvm.internal.l_2, ey.e_2 {
    val kind: Int
    val modifier: o1.o_2
    val callback: Any?
    val value: Any?
    val enabled: Boolean
    val changedFlags1: Int
    val changedFlags2: Int

    /**
     * The changed argument is ignored; the flags captured at construction drive the restart.
     */
    fun renderContent(composer: d1.n_2, changed: Int) {
        when (kind) {
            // Kind 0 forces bit 1 into changedFlags1 and passes changedFlags2 unchanged.
            0 -> androidx.compose.foundation.layout.a_2.a(
                modifier,
                value as o1.d_2,
                enabled,
                callback as ey.f_2,
                composer,
                be.a_2.W(changedFlags1 or 1),
                changedFlags2
            )
            else -> hs.x_2.J(
                changedFlags1,
                value as String,
                callback as dv.v_2,
                enabled,
                modifier,
                composer,
                be.a_2.W(changedFlags2 or 1)
            )
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        renderContent(p1 as d1.n_2, (p2 as Number).toInt())
        return rx.x_2.a
    }

    constructor(
        modifier: o1.o_2,
        value: o1.d_2,
        enabled: Boolean,
        callback: ey.f_2,
        changedFlags1: Int,
        changedFlags2: Int
    ) : super(2) {
        // Which constructor runs fixes kind, which then selects the call that renderContent
        // repeats.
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
        modifier: o1.o_2,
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
