// Stand-ins for CameraX's configuration (not served): an OptionSet maps options to values, and
// retrieveOption throws IllegalArgumentException for an option it does not hold; a
// MutableOptionSet can take more; ImmutableConfig is a use case's configuration over a copy;
// LensFilter keeps the cameras that face one side.
package camera

class Option(val id: String)

interface OptionSet {
    fun retrieveOption(option: Option): Any?

    companion object {
        fun copyOf(options: MutableOptionSet): OptionSet = MutableOptionSet(LinkedHashMap(options.values))
    }
}

class MutableOptionSet(val values: MutableMap<Option, Any?> = LinkedHashMap()) : OptionSet {
    override fun retrieveOption(option: Option): Any? =
        if (option in values) values[option] else throw IllegalArgumentException("Option does not exist: ${option.id}")

    fun insertOption(option: Option, value: Any?) {
        values[option] = value
    }

    companion object {
        fun create() = MutableOptionSet()
    }
}

class ImmutableConfig(val options: OptionSet)

data class LensFilter(val lensFacing: Int)
