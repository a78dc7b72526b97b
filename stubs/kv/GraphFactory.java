package kv;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Base of the stand-ins for the SDK's Dagger-generated factories (not served): each holds its
 * inputs and its kind, and get() builds a Binding of them, every provider input resolved.
 */
public class GraphFactory implements InstanceFactory {
    public final int kind;
    public final List<Object> inputs;

    public GraphFactory(int kind, Object... inputs) {
        this.kind = kind;
        this.inputs = Collections.unmodifiableList(java.util.Arrays.asList(inputs));
    }

    @Override
    public Object get() {
        List<Object> values = new ArrayList<>();
        for (Object input : inputs) {
            values.add(input instanceof javax.inject.Provider ? ((javax.inject.Provider) input).get() : input);
        }
        return new Binding(this, values);
    }

    /** The value of one input, a provider input resolved. */
    public Object value(int index) {
        Object input = inputs.get(index);
        return input instanceof javax.inject.Provider ? ((javax.inject.Provider) input).get() : input;
    }

    /** What a stand-in factory built: the factory, and the values of its inputs. */
    public static final class Binding {
        public final GraphFactory factory;
        public final List<Object> values;

        public Binding(GraphFactory factory, List<Object> values) {
            this.factory = factory;
            this.values = values;
        }
    }
}
