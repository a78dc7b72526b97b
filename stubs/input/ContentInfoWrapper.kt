// androidx.core's InputContentInfoCompat as the IME callback reads it: its impl (private there).
package input

class ContentInfoWrapper(@JvmField val impl: Any)
