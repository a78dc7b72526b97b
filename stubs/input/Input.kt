// Stand-ins for Compose UI's text input values (not served for Android): a text field's value
// (text, selection packed start-high/end-low, composition), the IME options and an IME action.
package input

class StyledText(val text: String)

class FieldValue(val styledText: StyledText, val selection: Long, val composition: Any? = null)

class ImeSettings(val imeAction: Int)

data class ImeActionValue(val value: Int)
