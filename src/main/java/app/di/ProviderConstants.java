/*
 * Holds three shared no-arg factories, each built with its own code.
 */
package app.di;

import app.factories.NoArgFactory;

public abstract class ProviderConstants {

    public static final NoArgFactory NETWORK = new NoArgFactory(11);

    public static final NoArgFactory SETTINGS = new NoArgFactory(12);

    public static final NoArgFactory PAGING = new NoArgFactory(13);
}
