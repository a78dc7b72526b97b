/*
 * Abstract Lookup whose concrete subclasses must supply resolve, returning a Handle.
 */
package contracts;

import lookup.Handle;
import lookup.Lookup;

public abstract class Provider implements Lookup {
    public abstract Handle resolve();
}
