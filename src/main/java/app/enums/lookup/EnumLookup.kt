/*
 * Maps an ordinal to its LookupType; out-of-range ints throw ArrayIndexOutOfBoundsException.
 */
package app.enums.lookup

object EnumLookup {

    fun fromInt(type: Int): LookupType {
        return LookupType.values()[type]
    }
}
