@file:JvmName("Results")

package rx

/** Boxes a suspend call's raw result as kotlin.Result (what Java frames cannot construct). */
fun box(value: Any?): Any = Result.success(value)
