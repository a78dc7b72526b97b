package app.ui.content

/** The content of a bank-linking pane: its body. */
class PaneContent(@JvmField val body: Any?)

/** A pane's state: its items and the two requests it may wait on. */
class PaneState(@JvmField val items: List<Any?>, @JvmField val primaryRequest: Any?, @JvmField val secondaryRequest: Any?)
