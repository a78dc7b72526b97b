package io.flutter.embedding.engine.plugins.lifecycle

import androidx.lifecycle.Lifecycle

/** Stand-in for the Flutter engine's holder of the host's Lifecycle (not served). */
class HiddenLifecycleReference(val lifecycle: Lifecycle)
