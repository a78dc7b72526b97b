/*
 * Final handler that adds nothing and hands its options to BaseSheetHandler.
 */
package app.challenge;

import handler.HandlerOptions;

public final class DefaultSheetHandler extends BaseSheetHandler {

    public DefaultSheetHandler(HandlerOptions options) {
        super(options);
    }
}
