/*
 * Delivers each value passed to setValue to at most one observer callback. setValue raises a
 * shared pending flag, and each observer is wrapped so it forwards a value only if it is the one
 * that clears that flag.
 */
package com.payment.paymentsdk.helper.livedata;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

public class SingleLiveEvent<T> extends MutableLiveData<T> {
    private final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void observe(LifecycleOwner owner, final Observer<? super T> observer) {
        if (hasActiveObservers()) {
            Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.");
        }
        super.observe(owner, new Observer<T>() {
            @Override
            public final void onChanged(T obj) {
                SingleLiveEvent.this.notifyIfPending(observer, obj);
            }
        });
    }

    @Override
    public void setValue(T obj) {
        this.pending.set(true);
        super.setValue(obj);
    }

    // Delivers the value only once per setValue call.
    private void notifyIfPending(Observer<? super T> observer, T obj) {
        // Atomic test-and-clear: with several observers only the first one notified gets the
        // value, and a consumed value is not replayed when an observer resumes.
        if (pending.compareAndSet(true, false)) {
            observer.onChanged(obj);
        }
    }
}
