// Stand-ins for the payments SDK's billing form (not served): the key whose value is kept when the
// same-as-shipping choice is turned off (the country), an element of the form (the values last
// applied to it), the form's state and a labelled field.
package formfields

object FieldKeys {
    const val retained = "country"
}

open class FormElement {
    var values: Map<*, *>? = null
        private set

    fun applyValues(values: Map<*, *>) {
        this.values = values
    }
}

class FormState(
    @JvmField var previousChoice: Boolean?,
    @JvmField val extraFieldHidden: Boolean,
    @JvmField val extraField: FormElement?,
    @JvmField val fieldDefaults: Map<String, String>,
    @JvmField val savedValues: Map<String, String>,
)

class LabeledField(@JvmField val optional: Boolean)
