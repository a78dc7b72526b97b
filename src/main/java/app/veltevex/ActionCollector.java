package app.veltevex;

public final class ActionCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final int kind;
    public final FormCallbacks owner;

    public ActionCollector(FormCallbacks owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * kind picks the branch: 0 forwards non-null selections to owner.onPaymentMethodSelected, 1
     * forwards non-null events to owner.onResult when it is set, and any other kind unboxes obj as a
     * Boolean, so a null there throws.
     */
    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        int kind = this.kind;
        FormCallbacks owner = this.owner;
        // Every branch returns this value directly, so the collector never suspends.
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        switch (kind) {
            case 0:
                nt.v_2 selection = (nt.v_2) obj;
                if (selection != null) {
                    owner.onPaymentMethodSelected.invoke(selection);
                }
                return unitValue;
            case 1:
                vs.w_2 event = (vs.w_2) obj;
                if (event != null) {
                    kotlin.jvm.functions.Function1 callback = owner.onResult;
                    if (callback != null) {
                        callback.invoke(event);
                    }
                }
                return unitValue;
            default:
                boolean booleanValue = (Boolean) obj;
                owner.onFormEvent.invoke(new s0.b_2(3, booleanValue));
                return unitValue;
        }
    }
}
