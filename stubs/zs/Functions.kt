package zs

// Stand-ins for payments SDK bindings that wrap a callback (not served).

class FunctionHandler(@JvmField val function: (Any?) -> Any?)

class FunctionProcessor(@JvmField val function: (Any?) -> Any?)
