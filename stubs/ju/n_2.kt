// Stand-in for the 3-D Secure SDK's challenge action handler (not served): sends one action.
package ju

interface n_2 {
    suspend fun submit(action: j_2): g0_2
}
