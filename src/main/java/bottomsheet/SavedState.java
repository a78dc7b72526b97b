/*
 * Captures a BottomSheetBehavior's state, peek height and its hideable, fit-to-contents and
 * skip-collapsed flags so they survive view state saving, and rebuilds them from a Parcel. The
 * Parcel constructor must read in exactly the order writeToParcel writes: the super state, then
 * state, peek height and the three flags as ints.
 */
package bottomsheet;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import creators.IndexedCreator;

public final class SavedState extends androidx.customview.view.AbsSavedState {
    public static final Parcelable.Creator<SavedState> CREATOR = new IndexedCreator(7);
    public final int peekHeight;
    public final boolean fitToContents;
    public final boolean hideable;
    public final int state;
    public final boolean skipCollapsed;

    public SavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.state = parcel.readInt();
        this.peekHeight = parcel.readInt();
        // Only exactly 1 restores a true flag; any other int reads as false.
        this.hideable = parcel.readInt() == 1;
        this.fitToContents = parcel.readInt() == 1;
        this.skipCollapsed = parcel.readInt() == 1;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The super state goes first because the AbsSavedState Parcel constructor reads it back
        // before the fields here.
        parcel.writeParcelable(getSuperState(), flags);
        parcel.writeInt(this.state);
        parcel.writeInt(this.peekHeight);
        parcel.writeInt(this.hideable ? 1 : 0);
        parcel.writeInt(this.fitToContents ? 1 : 0);
        parcel.writeInt(this.skipCollapsed ? 1 : 0);
    }

    public SavedState(AbsSavedState superState, BottomSheetBehavior behavior) {
        super(superState);
        // Values are read from the live behavior at save time, so later changes to it are not
        // reflected.
        this.state = behavior.getState();
        this.peekHeight = behavior.getPeekHeight();
        this.hideable = behavior.isHideable();
        this.fitToContents = behavior.isFitToContents();
        this.skipCollapsed = behavior.getSkipCollapsed();
    }
}
