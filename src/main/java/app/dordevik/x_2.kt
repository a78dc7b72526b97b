package app.dordevik

import or.f0_2

/**
 * The consent pane's view model. u = accepting consent (jq.a_2), v = getting the synchronized
 * session (jq.f0_2), w = the navigation manager, x = the analytics tracker, y = the clickable-URL
 * handler; the others are held for the pane.
 */
class x_2(
    initialState: j_2,
    @JvmField val t: jq.u0_2,
    @JvmField val u: jq.a_2,
    @JvmField val v: jq.f0_2,
    @JvmField val w: kr.g0_2,
    @JvmField val x: fq.w_2,
    @JvmField val y: rr.p_2,
    @JvmField val z: np.e_2,
    @JvmField val A: dr.p_2,
) : f0_2<j_2>(initialState) {
    init {
        f0_2.p(this, ManifestLoader(this), ExecuteReducer.INSTANCE)
    }
}
