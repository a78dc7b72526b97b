package state

// Stand-ins for Compose runtime state types as the renamed callbacks name them (Compose is not
// served for Android): State, MutableState and DisposableEffectScope.

interface ValueHolder {
    val value: Any?
}

interface MutableValueHolder : ValueHolder {
    override var value: Any?
}

interface EffectScope
