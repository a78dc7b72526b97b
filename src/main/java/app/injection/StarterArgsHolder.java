/*
 * Wraps a StarterArgs value. A null argument fails the Kotlin null check in the constructor.
 */
package app.injection;

import et.StarterArgs;

import kotlin.jvm.internal.Intrinsics;

public final class StarterArgsHolder {
    public final StarterArgs starterArgs;

    public StarterArgsHolder(StarterArgs starterArgs) {
        Intrinsics.checkNotNullParameter(starterArgs, "starterArgs");
        this.starterArgs = starterArgs;
    }
}
