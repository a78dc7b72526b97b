// Stand-in for Compose's holder of an onDispose body as R8 names it (not served for Android).
package app.lambda

class i1_2(@JvmField val a: () -> Unit)
