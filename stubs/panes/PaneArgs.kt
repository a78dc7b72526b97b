// Stand-in for the bank-linking SDK's pane arguments (not served): the pane's model.
package panes

class PaneArgs(@JvmField val model: Any?)
