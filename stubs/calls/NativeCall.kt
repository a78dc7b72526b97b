// Stand-in for Flutter's MethodCall (the engine is not served): a method name and its arguments.
package calls

class NativeCall(@JvmField val method: String, @JvmField val arguments: Any?) {
    /**
     * Null arguments throw here, while Flutter's MethodCall.argument returns null for them.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> argument(key: String): T = (arguments as Map<String, Any?>)[key] as T
}
