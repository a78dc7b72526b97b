package swipe

import sheet.SheetExpansion
import sheet.SwipeMode

/** Stand-in for the payment sheet's state holder (not served): its options and swipe configuration. */
class SheetStateHolder(val options: Options, val swipeConfig: SwipeConfig) {
    class Options(val isEnabled: Boolean)

    class SwipeConfig(val swipeMode: SwipeMode, val expansion: SheetExpansion)
}
