/*
 * Keeps its collaborators in public fields and passes initialState to the f0_2 base class.
 */
package app.dordevik

import or.f0_2

/**
 * The consent pane's view model; the flow's coordinator, the logger and A are held for the pane.
 */
class ConsentViewModel(
    initialState: ConsentState,
    @JvmField val coordinator: jq.u0_2,
    @JvmField val acceptConsent: jq.a_2,
    @JvmField val getOrFetchSync: jq.f0_2,
    @JvmField val navigationManager: kr.g0_2,
    @JvmField val eventTracker: fq.w_2,
    @JvmField val handleClickableUrl: rr.p_2,
    @JvmField val logger: np.e_2,
    @JvmField val A: dr.p_2,
) : f0_2<ConsentState>(initialState) {
    init {
        // Runs at construction, handing f0_2.p this model, a ManifestLoader bound to it and
        // ExecuteReducer.INSTANCE.
        f0_2.p(this, ManifestLoader(this), ExecuteReducer.INSTANCE)
    }
}
