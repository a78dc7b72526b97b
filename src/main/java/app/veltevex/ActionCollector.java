package app.veltevex;

public final class ActionCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final int kind;
    public final o_2 owner;

    public ActionCollector(o_2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * kind picks the branch: 0 forwards non-null selections to owner.k, 1 forwards non-null events
     * to owner.l when it is set, and any other kind unboxes obj as a Boolean, so a null there
     * throws.
     */
    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        int kind = this.kind;
        o_2 owner = this.owner;
        // Every branch returns this value directly, so the collector never suspends.
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        switch (kind) {
            case 0:
                nt.v_2 selection = (nt.v_2) obj;
                if (selection != null) {
                    owner.k.invoke(selection);
                }
                return unitValue;
            case 1:
                vs.w_2 event = (vs.w_2) obj;
                if (event != null) {
                    kotlin.jvm.functions.Function1 callback = owner.l;
                    if (callback != null) {
                        callback.invoke(event);
                    }
                }
                return unitValue;
            default:
                boolean booleanValue = (Boolean) obj;
                owner.m.invoke(new s0.b_2(3, booleanValue));
                return unitValue;
        }
    }
}
