// Stand-ins for Compose runtime-saveable's Saver and listSaver (not served for Android).
package saveable

/** A saver: save(scope, value) gives what is kept, restore(kept) the value again. */
class StateSaver(val saveBlock: (Any?, Any?) -> Any?, val restoreBlock: (Any?) -> Any?) {
    fun save(scope: Any?, value: Any?): Any? = saveBlock(scope, value)
    fun restore(saved: Any?): Any? = restoreBlock(saved)
}

/** listSaver's save side: the list the block makes is what is kept. */
class ListSaveAdapter(val block: (Any?, Any?) -> Any?) : (Any?, Any?) -> Any? {
    /**
     * Skips listSaver's canBeSaved item check and its step that saves an empty list as null.
     */
    override fun invoke(scope: Any?, value: Any?): Any? = block(scope, value) as List<*>
}
