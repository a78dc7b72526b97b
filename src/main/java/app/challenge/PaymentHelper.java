/*
 * Groups static helpers with a class that also acts as a SQLite open-helper factory.
 * mergeExtraParams folds caller params into a nested payment map. createPhoneController picks a
 * formatter, either from an explicit country code or from a leading plus and the device locales,
 * and builds the field controller from it. Two factories build ResponseParseException values with
 * codes 201 and 203, and other methods compute plane geometry and gradient brushes. init lazily
 * creates the shared instance under the class lock, logs through SdkLogger and rewrites the static
 * counters on each call.
 */
package app.challenge;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import challenge.ResponseParseException;
import formatting.FormatterLookup;
import geometry.Offsets;
import graphics.LinearGradientBrush;
import graphics.SweepGradientBrush;
import layout.ArrangementKind;
import layout.HorizontalArrangement;
import layout.VerticalArrangement;
import androidx.core.os.LocaleListCompat;
import model.ParamsModel;
import phone.PhoneFormatter;
import phone.PhoneMetadata;
import phone.PhoneNumberFieldController;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import ui.UiComponent;

public final class PaymentHelper implements SupportSQLiteOpenHelper.Factory, UiComponent, VerticalArrangement, HorizontalArrangement {
    /**
     * Within this class only init assigns it, so it stays null until init has run.
     */
    public static PaymentHelper instance;
    public static int lookupCounter;
    /**
     * Reassigned from SdkLogger.getInstance on every init call, before anything is logged.
     */
    public static SdkLogger logger;
    /**
     * Starts at 1 and, like lookupCounter, is kept modulo 128 by init.
     */
    public static int createCounter = 1;

    /**
     * Ignores its ArrangementKind argument, so the result matches the no-arg constructor.
     */
    public PaymentHelper(ArrangementKind kind) {
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        // Every setting is copied from the configuration, including the no-backup-directory and
        // data-loss-on-recovery flags.
        return new FrameworkSQLiteOpenHelper(configuration.context, configuration.name, configuration.callback, configuration.useNoBackupDirectory, configuration.allowDataLossOnRecovery);
    }

    // Merges the extra params into the first nested payment data map found
    public static Map mergeExtraParams(LinkedHashMap map, ParamsModel params) {
        // source_data is checked before payment_method_data, so when both keys exist only the
        // source_data entry receives the params.
        Iterator iterator = ArraysKt.asList(new String[]{"source_data", "payment_method_data"}).iterator();
        String key = null;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (map.containsKey((String) next)) {
                key = (String) next;
                break;
            }
        }
        if (key != null) {
            Object value = map.get(key);
            // A non-map value, or no matching key, returns the input map unchanged.
            Map nested = value instanceof Map ? (Map) value : null;
            if (nested != null) {
                Map extra = params != null ? params.toParamMap() : null;
                // With MapsKt.plus, params win on duplicate keys, and null params merge an empty
                // map, which yields a copy of the nested map.
                LinkedHashMap merged = (LinkedHashMap) MapsKt.plus(nested, extra == null ? MapsKt.emptyMap() : extra);
                // Builds a new outer map in which the merged map replaces the old value under the
                // same key, leaving the caller's map untouched.
                map = (LinkedHashMap) MapsKt.plus(map, MapsKt.mapOf(new Pair(key, merged)));
            }
        }
        return map;
    }

    /**
     * Needs at least six floats read as three x,y pairs; a shorter array throws
     * ArrayIndexOutOfBoundsException.
     */
    public static float triangleArea(float[] points) {
        float x1 = points[0];
        float y1 = points[1];
        float x2 = points[2];
        float y2 = points[3];
        float x3 = points[4];
        float y3 = points[5];
        // This is half the shoelace sum: for (0,0), (4,0) and (0,3) the sum is 12, giving 6. The
        // sign follows the winding order, so it is dropped on the next line.
        float area = ((((((x1 * y2) + (y1 * x3)) + (x2 * y3)) - (y2 * x3)) - (y1 * x2)) - (x1 * y3)) * 0.5f;
        return area < 0.0f ? -area : area;
    }

    /**
     * This is the z part of the cross product of (x1,y1) and (x2,y2), so (1,0) and (0,1) give 1.
     */
    public static float crossProduct(float x1, float y1, float x2, float y2) {
        return (x1 * y2) - (y1 * x2);
    }

    // Creates the shared instance on first use
    public static synchronized void init() {
        // (a & 115) + (a | 115) equals a + 115, so a createCounter of 1 gives 116, an even value.
        int i = ((createCounter & 115) + (createCounter | 115));
        lookupCounter = i % 128;
        if (i % 2 != 0) {
            logger = SdkLogger.getInstance();
            logger.log("getInstance called");
            throw null;
        }
        logger = SdkLogger.getInstance();
        logger.log("getInstance called");
        // The class lock keeps two threads from both seeing null, so at most one instance is
        // created.
        if (instance == null) {
            instance = new PaymentHelper();
            logger.log("Instance created");
            // (a | 15) << 1 minus (a ^ 15) equals a + 15, so a lookupCounter of 116 gives 131 %
            // 128 = 3.
            createCounter = (((lookupCounter | 15) << 1) - (lookupCounter ^ 15)) % 128;
        }
        // This uses the same identity with 79: a lookupCounter of 116 gives 195 % 128 = 67.
        createCounter = (((lookupCounter | 79) << 1) - (lookupCounter ^ 79)) % 128;
    }

    /**
     * Bits of mask select defaults. Bit 1 empties initialNumber, bit 2 drops initialCountryCode,
     * bit 4 uses the empty code set instead of overrideCountryCodes, and bits 8 and 16 force
     * showOptionalLabel and acceptAnyInput false.
     */
    public static PhoneNumberFieldController createPhoneController(String initialNumber, String initialCountryCode, Set overrideCountryCodes, boolean showOptionalLabel, boolean acceptAnyInput, int mask) {
        String number = (mask & 1) != 0 ? "" : initialNumber;
        PhoneFormatter formatter = null;
        String countryCode = (mask & 2) != 0 ? null : initialCountryCode;
        Set countryCodes = (mask & 4) != 0 ? kotlin.collections.SetsKt.emptySet() : overrideCountryCodes;
        if ((mask & 8) != 0) {
            showOptionalLabel = false;
        }
        if ((mask & 16) != 0) {
            acceptAnyInput = false;
        }
        Intrinsics.checkNotNullParameter(countryCodes, "overrideCountryCodes");
        boolean hasPlus = StringsKt.startsWith(number, "+", false);
        lookup:
        {
            // The region is inferred only when no country code is given and the number starts with
            // a plus.
            if (countryCode == null && hasPlus) {
                int prefixLength = 1;
                String region;
                // Tries ever longer dialing prefixes until one maps to a region
                do {
                    // The plus counts toward the length, so +4915 tries +4, then +49, then +491. A
                    // prefix never reaches the last character, and with no match by four
                    // characters the formatter stays null.
                    if (prefixLength >= StringsKt.getLastIndex(number) || prefixLength >= 4) {
                        break lookup;
                    }
                    prefixLength++;
                    String dialPrefix = number.substring(0, prefixLength);
                    Intrinsics.checkNotNullExpressionValue(dialPrefix, "substring(...)");
                    LocaleListCompat localeList = LocaleListCompat.getAdjustedDefault();
                    Map metadata = PhoneFormatter.allMetadata;
                    LinkedHashMap matching = new LinkedHashMap<>();
                    // Keeps every metadata entry whose prefix equals the candidate, because
                    // several regions can share one dialing prefix.
                    for (Map.Entry entry : (Set<Map.Entry>) metadata.entrySet()) {
                        if (Intrinsics.areEqual(((PhoneMetadata) entry.getValue()).prefix, dialPrefix)) {
                            matching.put(entry.getKey(), entry.getValue());
                        }
                    }
                    ArrayList regions = new ArrayList<>(matching.size());
                    for (Map.Entry entry : (Set<Map.Entry>) matching.entrySet()) {
                        regions.add(((PhoneMetadata) entry.getValue()).regionCode);
                    }
                    // An empty match list becomes null, which makes the do-while try the next
                    // longer prefix.
                    if (regions.isEmpty()) {
                        regions = null;
                    }
                    if (regions != null) {
                        LocaleListCompat locales = localeList;
                        int size = locales.size();
                        int index = 0;
                        // Prefers the first device locale whose country is among the matched
                        // regions; if none is, the first match in metadata order is used.
                        while (true) {
                            if (index >= size) {
                                region = (String) CollectionsKt.first(regions);
                                break;
                            }
                            Locale locale = locales.get(index);
                            Intrinsics.checkNotNull(locale);
                            if (regions.contains(locale.getCountry())) {
                                region = locale.getCountry();
                                break;
                            }
                            index++;
                        }
                    } else {
                        region = null;
                    }
                } while (region == null);
                formatter = FormatterLookup.forCountry(region);
            } else if (countryCode != null) {
                formatter = FormatterLookup.forCountry(countryCode);
            }
        }
        PhoneNumberFieldController controller;
        if (formatter != null) {
            String prefix = formatter.getPrefix();
            // Strips the prefix before formatting and again from the formatter's output; for
            // example, +4915 with prefix +49 is formatted from 15.
            String formatted = StringsKt.removePrefix(formatter.formatNumber(StringsKt.removePrefix(number, prefix)), prefix);
            // Takes the country code from the formatter, which supplies it when it was inferred
            // from the number.
            controller = new PhoneNumberFieldController(formatted, formatter.getCountryCode(), countryCodes, showOptionalLabel, acceptAnyInput);
        } else {
            // Without a formatter, the number and a possibly null country code pass through
            // unformatted.
            controller = new PhoneNumberFieldController(number, countryCode, countryCodes, showOptionalLabel, acceptAnyInput);
        }
        return controller;
    }

    public static ResponseParseException createInvalidFormatError(String detail) {
        // Code 203 marks an element that has the wrong format or an invalid value, and detail is
        // passed as the third argument.
        return new ResponseParseException("Data element not in the required format or value is invalid as defined in Table A.1", 203, detail);
    }

    public static ResponseParseException createMissingElementError(String detail) {
        // Code 201 marks a missing required element, and detail is passed as the third argument.
        return new ResponseParseException("A message element required as defined in Table A.1 is missing from the message.", 201, detail);
    }

    public static SweepGradientBrush sweepGradient(List colors) {
        // Passes Offsets.UNSPECIFIED as the first argument, with the colors as given.
        return new SweepGradientBrush(Offsets.UNSPECIFIED, colors);
    }

    public static LinearGradientBrush linearGradient(List colors) {
        // Builds the brush from the colors, d_2.W applied to (0, 0), d_2.W applied to (positive
        // infinity, 0), and a final 0.
        return new LinearGradientBrush(colors, com.bumptech.glide.d_2.W(0.0f, 0.0f), com.bumptech.glide.d_2.W(Float.POSITIVE_INFINITY, 0.0f), 0);
    }

    /**
     * Called by init to create the shared instance.
     */
    public PaymentHelper() {
    }
}
