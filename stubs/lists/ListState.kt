// The lazy list's state under the name of the renamed lambdas: app.scroll.ScrollableListState.
package lists

typealias ListState = app.scroll.ScrollableListState
