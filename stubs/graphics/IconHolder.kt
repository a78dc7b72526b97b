package graphics

/** Stand-in for the payment sheet's icon holder (not served): its content. */
class IconHolder(val content: Any?)
