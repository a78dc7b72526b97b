package app.payments.mapping;

/** Holder for the compiler-generated enum switch lookup tables. */
public abstract class EnumSwitchMaps {
}
