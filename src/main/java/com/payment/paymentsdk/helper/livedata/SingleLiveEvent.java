package com.payment.paymentsdk.helper.livedata;

import android.util.Log;

import androidx.lifecycle.g0_2;
import androidx.lifecycle.r0_2;
import androidx.lifecycle.s0_2;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One-shot event holder: each setValue reaches at most one observer callback, and an observer that
 * resubscribes gets no replay of an already delivered value.
 */
public class SingleLiveEvent extends r0_2 {
    private final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void observe(g0_2 owner, final s0_2 observer) {
        // All wrappers share the single pending flag, so with several observers only the first one
        // called receives the value.
        if (hasActiveObservers()) {
            Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.");
        }
        super.observe(owner, new s0_2() {
            @Override
            public final void a(Object obj) {
                SingleLiveEvent.this.notifyIfPending(observer, obj);
            }
        });
    }

    @Override
    public void setValue(Object obj) {
        // The flag is raised before the superclass dispatches; raised after, a synchronous
        // dispatch would find it false and drop the value.
        this.pending.set(true);
        super.setValue(obj);
    }

    // Delivers the value only once per setValue call.
    private void notifyIfPending(s0_2 observer, Object obj) {
        // Testing and clearing happen atomically, so two callbacks racing on the same value cannot
        // both deliver it.
        if (pending.compareAndSet(true, false)) {
            observer.a(obj);
        }
    }
}
