/*
 * Fetches session data and packs its content, items and a logo flag into a ConsentPayload.
 */
package app.dordevik

import ir.g0_2
import ir.m6_2
import jq.c0_2
import vr.b_2

class ManifestLoader(private val viewModel: ConsentViewModel) : suspend () -> ConsentPayload {
    override suspend fun invoke(): ConsentPayload {
        val response: m6_2 = viewModel.getOrFetchSync.a(c0_2.a)

        val manifest = response.a

        // True only for exactly "treatment"; null or any other value gives false.
        val hasLogo = kk.f_2.c1(manifest, b_2.CONNECTIONS_CONSENT_COMBINED_LOGO) == "treatment"
        kk.f_2.a3(viewModel.eventTracker, b_2.CONNECTIONS_CONSENT_COMBINED_LOGO, manifest)

        // Either null level throws NullPointerException.
        val content: g0_2 = response.b!!.a!!
        val items = response.c.c

        return ConsentPayload(content, items, hasLogo)
    }
}
