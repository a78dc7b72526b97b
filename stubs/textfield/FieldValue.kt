package textfield

/** Stand-in for a text field's value (not served): its text. */
data class FieldValue(val text: String)
