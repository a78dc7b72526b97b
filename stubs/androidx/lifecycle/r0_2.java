// Obfuscated name of androidx.lifecycle.MutableLiveData (served): a subclass with no members of
// its own, so that the classes that extend or create it under this name get the real one.
package androidx.lifecycle;

public class r0_2<T> extends MutableLiveData<T> {
}
