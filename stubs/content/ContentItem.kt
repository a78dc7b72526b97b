// Stand-in for an unidentified library's labelled item.
package content

class ContentItem(val label: Any?)
