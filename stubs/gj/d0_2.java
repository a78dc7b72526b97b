// R8 holder of unrelated statics: each member forwards to the library call it stands for.
package gj;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.CoroutineScope;

public final class d0_2 {
    private d0_2() {
    }

    /** Compose's Size(width, height), both packed in a long. */
    public static long q(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }

    /** androidx.lifecycle.ViewModelKt.getViewModelScope */
    public static CoroutineScope u0(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** CollectionsKt.listOf(element) */
    public static List z0(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** CollectionsKt.listOf(elements), that is elements.asList() */
    public static List A0(Object[] elements) {
        return ArraysKt.asList(elements);
    }
}
