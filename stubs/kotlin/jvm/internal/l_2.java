// kotlin.jvm.internal.Lambda as R8 names it (a class in kotlin.* cannot be declared in Kotlin
// source): the base of the merged lambdas, with their arity.
package kotlin.jvm.internal;

public abstract class l_2 extends Lambda<Object> {
    public l_2(int arity) {
        super(arity);
    }
}
