package app.challenge.ui;

public final class BooleanContinuation extends xx.i_2 implements ey.e_2 {
    public boolean enabled;

    @Override
    public final vx.e_2 create(Object bool, vx.e_2 completion) {
        // Arity 2 matches invoke's two arguments. Each call builds a fresh instance, so enabled is
        // never shared between calls.
        BooleanContinuation continuation = new BooleanContinuation(2, completion);
        continuation.enabled = ((Boolean) bool).booleanValue();
        return continuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BooleanContinuation) create(obj, (vx.e_2) obj2)).invokeSuspend(rx.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        wx.a_2 suspended = wx.a_2.COROUTINE_SUSPENDED;
        bt.g_2.H(obj);
        // Returns the captured flag unchanged and never suspends.
        return Boolean.valueOf(this.enabled);
    }

    public BooleanContinuation(int arity, vx.e_2 completion) {
        super(arity, completion);
    }
}
