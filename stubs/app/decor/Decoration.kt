// Stand-in for the bank-linking SDK's screen decoration (not served): its top bar's title.
package app.decor

class Decoration(val title: String?)
