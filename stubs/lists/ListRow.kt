// Stand-in for a bank-linking UI model (not served): a row of a list, by its text.
package lists

data class ListRow(val text: String)
