// Stand-ins for the payments SDK's field texts and states as R8 names them (not served):
// n0_2 = a text resource (a its id, b its format arguments or null), s_2 = a field whose a is an
// optional text resource with arguments; CVC states: n3_2.c blank, s3_2.a invalid, r3_2.a full,
// o3_2 incomplete and p3_2 invalid with their message id; i1_2 = a field config whose c lets a
// value shorter than its minimum pass.
package yu

class n0_2(@JvmField val a: Int, @JvmField val b: Array<Any?>?)

class s_2(@JvmField val a: Text?) {
    class Text(@JvmField val a: Int, @JvmField val b: Array<Any?>)
}

sealed class FieldState

object n3_2 : FieldState() {
    @JvmField val c = this
}

object s3_2 : FieldState() {
    @JvmField val a = this
}

object r3_2 : FieldState() {
    @JvmField val a = this
}

data class o3_2(val errorMessage: Int) : FieldState()

/** The mask of R8's default-arguments constructor is not kept: every argument is given. */
class p3_2(@JvmField val errorMessage: Int, @JvmField val formatArgs: Array<Any?>?, @JvmField val preventMoreInput: Boolean, mask: Int) :
    FieldState()

class i1_2(@JvmField val c: Boolean)
