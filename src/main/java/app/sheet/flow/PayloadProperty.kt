/*
 * Reads a SheetState's payload through indexing syntax, untyped as Any?.
 */
package app.sheet.flow

private object PayloadProperty {
    operator fun get(state: SheetState): Any? = state.payload
}
