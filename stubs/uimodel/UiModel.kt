// Stand-ins for bank-linking UI models (not served): a text to show and a titled section.
package uimodel

data class DisplayText(val text: String)

data class Section(val title: DisplayText)
