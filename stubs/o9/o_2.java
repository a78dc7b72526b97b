package o9;

import android.os.LocaleList;

import java.util.Locale;

/** R8 outlines of framework calls: m = LocaleList.get(0). */
public final class o_2 {
    private o_2() {
    }

    public static Locale m(LocaleList locales) {
        return locales.get(0);
    }
}
