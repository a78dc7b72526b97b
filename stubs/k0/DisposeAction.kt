package k0

/** Stand-in for Compose's DisposableEffectResult (not served): what an effect keeps until disposal. */
class DisposeAction(@JvmField val id: Int, @JvmField val owner: Any?, @JvmField val observer: Any?)
