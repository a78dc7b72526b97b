// Stand-in for the payments SDK's edit rule of saved payment methods (not served): editing is
// offered when there are saved methods that may be removed or updated.
package editing

object EditRules {
    fun canEdit(removalAllowed: Boolean, savedMethods: List<Any?>, updateAllowed: Boolean) =
        savedMethods.isNotEmpty() && (removalAllowed || updateAllowed)
}
