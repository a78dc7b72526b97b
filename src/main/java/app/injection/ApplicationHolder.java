/*
 * Keeps a bt.d_2 component. The constructor leaves the application and helper fields unset, for
 * other code to fill in.
 */
package app.injection;

import android.app.Application;

import app.autocomplete.b0_2;

public final class ApplicationHolder implements mt.a_2 {
    public Application application;
    public b0_2 helper;
    public final bt.d_2 component;

    public ApplicationHolder(bt.d_2 component) {
        this.component = component;
    }
}
