// FontTarget is a font request target that a holder of kind 12 keeps (not identified).
package fontres

class FontTarget
