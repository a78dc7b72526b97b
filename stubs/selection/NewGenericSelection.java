// Stand-in for the payment sheet's new selection of a generic method (not served).
package selection;

import model.MethodCreateParams;

public class NewGenericSelection extends NewSelection {
    public final MethodCreateParams params;

    public NewGenericSelection(MethodCreateParams params) {
        this.params = params;
    }
}
