/*
 * Turns a currency code into a display label. nameForCode maps the upper-cased code to one of nine
 * Currency singletons, and resolveName looks that singleton up in a table of string resources
 * built in the constructor, reading the text through the stored Context. Codes outside those nine
 * come back as given.
 */
package com.payment.paymentsdk.helper.utilities;

import android.content.Context;

import com.payment.paymentsdk.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;


public final class CurrencyLabels {
    private final Context context;
    /**
     * Keyed by Currency singleton and valued by string resource id; it has an entry for every
     * currency that nameForCode can pick.
     */
    private final Map currencyNames;

    public CurrencyLabels(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        Pair egpPair = new Pair(Currency.Egp.instance, Integer.valueOf(R.string.EGP));
        Pair aedPair = new Pair(Currency.Aed.instance, Integer.valueOf(R.string.AED));
        Pair sarPair = new Pair(Currency.Sar.instance, Integer.valueOf(R.string.SAR));
        Pair iqdPair = new Pair(Currency.Iqd.instance, Integer.valueOf(R.string.IQD));
        Pair usdPair = new Pair(Currency.Usd.instance, Integer.valueOf(R.string.USD));
        Pair eurPair = new Pair(Currency.Eur.instance, Integer.valueOf(R.string.EUR));
        Pair gbpPair = new Pair(Currency.Gbp.instance, Integer.valueOf(R.string.GBP));
        Pair jodPair = new Pair(Currency.Jod.instance, Integer.valueOf(R.string.JOD));
        Pair omrPair = new Pair(Currency.Omr.instance, Integer.valueOf(R.string.OMR));
        this.currencyNames = MapsKt.mapOf(egpPair, aedPair, sarPair, iqdPair, usdPair, eurPair, gbpPair, jodPair, omrPair);
    }

    private final String resolveName(Currency currency) {
        Integer num = (Integer) this.currencyNames.get(currency);
        // Reached only for a Currency with no table entry, and none of the nine from nameForCode
        // lands here; it falls back to the currency's getName().
        if (num == null) {
            return currency.getName();
        }
        String string = this.context.getString(num.intValue());
        Intrinsics.checkNotNull(string);
        return string;
    }

    public final String nameForCode(String code) {
        if (code == null) {
            // A null code yields an empty label rather than failing.
            return "";
        }
        // Locale.ROOT keeps the upper-casing independent of the device locale, so "gbp" becomes
        // "GBP" and resolves to the GBP string resource.
        String upperCase = code.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        Currency currency = null;
        switch (upperCase) {
            case "AED":
                currency = Currency.Aed.instance;
                break;
            case "EGP":
                currency = Currency.Egp.instance;
                break;
            case "EUR":
                currency = Currency.Eur.instance;
                break;
            case "GBP":
                currency = Currency.Gbp.instance;
                break;
            case "IQD":
                currency = Currency.Iqd.instance;
                break;
            case "JOD":
                currency = Currency.Jod.instance;
                break;
            case "OMR":
                currency = Currency.Omr.instance;
                break;
            case "SAR":
                currency = Currency.Sar.instance;
                break;
            case "USD":
                currency = Currency.Usd.instance;
                break;
        }
        // An unmatched code such as "xyz" comes back unchanged, in its original case rather than
        // upper-cased.
        return currency == null ? code : resolveName(currency);
    }
}
