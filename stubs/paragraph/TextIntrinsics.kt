package paragraph

import common.TypefaceNode

/** Stand-in for Compose UI's paragraph intrinsics (not served): its font resolver and the typefaces it resolved. */
class TextIntrinsics(val fontResolver: Any?) {
    var resolvedTypefaces: TypefaceNode? = null
}
