// Stand-in for the payments SDK's sheet view model (not served): the top bar actions it was handed.
package sheetmodel

class SheetModel {
    val actions = mutableListOf<Any?>()
}
