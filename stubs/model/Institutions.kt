// Stand-ins for the bank-linking SDK's institution models (not served): a search result (an
// institution), a page of them, and a selectable account tile.
package model

data class SearchResult(val id: String, val name: String)

data class ResultPage(val items: List<SearchResult>, val hasMore: Boolean?)

data class SelectableItem(val id: String)
