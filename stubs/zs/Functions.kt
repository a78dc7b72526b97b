package zs

// Stand-ins for payments SDK bindings that wrap a callback (not served).

class FunctionHandler(@JvmField val function: (Any?) -> Any?)

class FunctionProcessor(@JvmField val function: (Any?) -> Any?)

/** The bank-account form's arguments provider: it gives the arguments it was made with. */
class a_2(@JvmField val args: Any?) : () -> Any? {
    override fun invoke(): Any? = args
}
