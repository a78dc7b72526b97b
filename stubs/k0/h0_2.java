// Stand-in for a Compose runtime lambda as R8 names it (not served for Android); kind 11: the
// snapshot state observer's notification, which drains its pending changes. It is also passed as
// an unidentified value type (app.core.TypedHolder).
package k0;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class h0_2 implements Function0<Unit> {
    private final Object target;
    private final int kind;

    public h0_2() {
        this(null, 0);
    }

    public h0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (kind == 11) {
            m1.b0_2.a((m1.b0_2) target);
        }
        return Unit.INSTANCE;
    }
}
