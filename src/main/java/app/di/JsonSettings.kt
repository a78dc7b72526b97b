/*
 * Shared kotlinx Json configuration: lenient parsing, ignored unknown keys, coerced invalid
 * values, encoded defaults.
 */
package app.di

import kotlinx.serialization.json.JsonBuilder

internal object JsonSettings {
    val DEFAULT: JsonBuilder.() -> Unit = {
        coerceInputValues = true
        isLenient = true
        ignoreUnknownKeys = true
        encodeDefaults = true
    }
}
