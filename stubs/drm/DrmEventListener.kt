// Stand-in for Media3's DRM session event listener (not served).
package drm

interface DrmEventListener {
    /**
     * Media3's DrmSessionEventListener also passes the window index and media period ID, and all
     * its callbacks default to doing nothing; this one takes only the error and has no default.
     */
    fun onDrmSessionManagerError(error: Exception)
}
