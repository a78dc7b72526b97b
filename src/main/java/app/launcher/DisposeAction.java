/*
 * Tears down one resource when a composition effect leaves. The constructor stores a target and a
 * kind, and dispose switches on kind to run that target's teardown, such as unregistering a
 * launcher, removing a back callback, disposing compositions, or removing a popup view from its
 * window manager. Nothing marks the action as done, so each dispose call repeats the teardown.
 */
package app.launcher;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.State;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import app.dispatch2.q_2;
import app.dispatch2.PopupState;

import g2.c0_2;
import g2.f1_2;
import g2.h0_2;

import app.lambda.i1_2;

import java.util.Collection;
import java.util.LinkedHashMap;

import q0.r_2;
import q0.z_2;

import kotlin.Unit;

import app.coroutine.a0_2;

/**
 * Dispose callback: kind picks the target's type and its teardown, and a mismatched
 * target fails with ClassCastException.
 */
public final class DisposeAction implements DisposableEffectResult {
    public final int kind;
    public final Object target;

    public DisposeAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0 -> {
                // Kind 0 unregisters the launcher held by a LauncherHolder. If no launcher was
                // ever stored, dispose throws IllegalStateException instead of doing nothing.
                ActivityResultLauncher launcher = ((LauncherHolder) this.target).launcher;
                Unit unit = null;
                if (launcher != null) {
                    launcher.unregister();
                    unit = Unit.INSTANCE;
                }
                if (unit == null) {
                    throw new IllegalStateException("Launcher has not been initialized");
                }
            }
            case 1 -> ((BackPressCallback) this.target).remove();
            case 2 -> ((r_2) this.target).d = null;
            case 3 -> {
                z_2 holder = (z_2) this.target;
                // The count is read once up front, so b is called exactly that many times.
                int count = holder.d.g();
                for (int i = 0; i < count; i++) {
                    holder.b();
                }
            }
            case 4 -> ((a0_2) this.target).k();
            case 5 -> ((l1.l_2) this.target).a();
            case 6 -> ((Composition) this.target).dispose();
            case 7 -> {
                h0_2 state = ((f1_2) ((State) this.target).getValue()).a();
                androidx.compose.ui.node.a_2 node = state.a;
                // node.l stays true while the child compositions are disposed and node.M runs, and
                // it is reset to false before the slot maps are cleared.
                node.l = true;
                LinkedHashMap slots = state.e;
                // Null compositions are skipped, and each non-null one is disposed before the map
                // is cleared.
                for (c0_2 slot : (Collection<c0_2>) slots.values()) {
                    Composition composition = slot.c;
                    if (composition != null) {
                        composition.dispose();
                    }
                }
                node.M();
                node.l = false;
                slots.clear();
                state.f.clear();
                state.m = 0;
                state.l = 0;
                state.j.clear();
                state.b();
            }
            case 8 -> ((i1_2) this.target).a.invoke();
            case 9 -> {
                q_2 dialog = (q_2) this.target;
                dialog.dismiss();
                dialog.g.c();
            }
            default -> {
                PopupState popupView = (PopupState) this.target;
                // The popup's own c runs first, then its view-tree lifecycle owner is cleared, and
                // then the view is removed at once through n.
                popupView.c();
                ViewTreeLifecycleOwner.set(popupView, null);
                popupView.n.removeViewImmediate(popupView);
            }
        }
    }
}
