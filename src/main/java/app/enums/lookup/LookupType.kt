package app.enums.lookup

/**
 * The type that EnumLookup.fromInt reads by ordinal. Nothing names its constants, so it has none.
 */
enum class LookupType
