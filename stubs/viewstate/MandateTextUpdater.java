// Stand-in for the payment sheet's reference to SheetViewModel.updateMandateText (not served).
package viewstate;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MandateTextUpdater extends FunctionReferenceImpl {
    public MandateTextUpdater(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
