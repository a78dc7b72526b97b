package app.injection;

import et.e3_2;

import hs.x_2;

public final class StarterArgsHolder {
    public final e3_2 starterArgs;

    public StarterArgsHolder(e3_2 starterArgs) {
        // starterArgs is checked under its own name before the field is set.
        x_2.p0(starterArgs, "starterArgs");
        this.starterArgs = starterArgs;
    }
}
