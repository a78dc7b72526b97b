// Stand-in for the bank-linking SDK's sheet view model (not served): only passed on.
package model

class SheetModel
