package app.injection;

import et.e3_2;

import kotlin.jvm.internal.Intrinsics;

public final class StarterArgsHolder {
    public final e3_2 starterArgs;

    public StarterArgsHolder(e3_2 starterArgs) {
        // starterArgs is checked under its own name before the field is set.
        Intrinsics.checkNotNullParameter(starterArgs, "starterArgs");
        this.starterArgs = starterArgs;
    }
}
