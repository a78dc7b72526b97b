// Stand-in for lifecycle-viewmodel-savedstate's internal factory lambda (R8 name): it creates the
// library's SavedStateHandlesVM, which Kotlin code outside the library cannot name.
package androidx.lifecycle;

public final class m1_2 implements ViewModelProvider.Factory {
    public m1_2(int kind) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new SavedStateHandlesVM();
    }
}
