// Stand-in for a one-value holder of an unidentified library (androidx.sqlite's database ref).
package holder

class ObjectHolder(@JvmField var value: Any?, val kind: Int)
