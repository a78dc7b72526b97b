// Stand-in for the Firestore plugin's Pigeon AggregateQueryResponse builder (not served).
package builders;

import firestoreplugin.AggregateResult;
import firestoreplugin.AggregateType;

public final class AggregateResultBuilder {
    public AggregateType type;
    public Double value;
    public String field;

    public AggregateResult build() {
        return new AggregateResult(type, value, field);
    }
}
