// Stand-ins for the payments SDK's address-form elements (not served).
package elements

/** How the address fields are collected; visibility() says whether they show. */
abstract class CollectionMode(private val visibility: Visibility) {
    fun visibility() = visibility
}

class AutomaticMode(visibility: Visibility = Visibility.VISIBLE) : CollectionMode(visibility)

class NeverMode : CollectionMode(Visibility.HIDDEN)

class FullMode : CollectionMode(Visibility.VISIBLE)

enum class Visibility { VISIBLE, HIDDEN }

data class FieldIdentifier(val name: String)

/** The address section: its fields, which are collected and the countries where the automatic mode applies. */
class AddressSection(
    val primaryField: FieldIdentifier?,
    val secondaryField: FieldIdentifier?,
    val trailingField: FieldIdentifier?,
    val secondaryHidden: Boolean,
    val collectionMode: CollectionMode,
    val allowedValues: Set<String>,
    val extraIdentifiers: List<FieldIdentifier>,
)

/** A text field's controller and its state. */
class FieldController(val label: String)

class FieldState(val isValid: Boolean)
