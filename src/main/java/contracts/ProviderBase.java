/*
 * Empty abstract subclass of Base that adds no members of its own.
 */
package contracts;

import core.Base;

public abstract class ProviderBase extends Base {
}
