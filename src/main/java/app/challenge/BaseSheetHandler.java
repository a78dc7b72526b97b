/*
 * Abstract, so only subclasses are built, and the options stay fixed once the constructor sets
 * them.
 */
package app.challenge;

import handler.HandlerOptions;

/** Base of the sheet handlers: keeps the options it was made with. */
public abstract class BaseSheetHandler {
    public final HandlerOptions options;

    protected BaseSheetHandler(HandlerOptions options) {
        this.options = options;
    }
}
