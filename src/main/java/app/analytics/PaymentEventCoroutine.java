package app.analytics;

import py.f0_2;

import rx.x_2;

import up.t_2;

/**
 * Each instance sends one event; create and invoke make a fresh copy, so the fields are never
 * shared between runs.
 */
public final class PaymentEventCoroutine extends xx.i_2 implements ey.e_2 {
    public final EventTracker tracker;
    public final de.f_2 event;

    public PaymentEventCoroutine(EventTracker tracker, de.f_2 event, vx.e_2 continuation) {
        // The 2 matches the two arguments invoke takes.
        super(2, continuation);
        this.tracker = tracker;
        this.event = event;
    }

    @Override
    public final vx.e_2 create(Object value, vx.e_2 continuation) {
        return new PaymentEventCoroutine(this.tracker, this.event, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // invoke always builds a new instance before running it, so a stored instance can be
        // invoked more than once.
        PaymentEventCoroutine coroutine = (PaymentEventCoroutine) create((f0_2) scope, (vx.e_2) continuation);
        x_2 unit = x_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        wx.a_2 suspended = wx.a_2.COROUTINE_SUSPENDED;
        bt.g_2.H(result);
        // Builds the request for the event and hands it to the executor.
        ((t_2) this.tracker.repository).a(this.tracker.logger.a(this.event, this.event.S()));
        return x_2.a;
    }
}
