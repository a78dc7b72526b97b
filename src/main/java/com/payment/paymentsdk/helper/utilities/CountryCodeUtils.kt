/*
 * Scans every ISO country code and compares the trimmed name with each code's display name; the
 * first match wins.
 */
package com.payment.paymentsdk.helper.utilities

import java.util.Locale

object CountryCodeUtils {
    /** The ISO code of a country named in the device's language (any case); other text is kept as given. */
    fun toCountryCode(name: String): String =
        Locale.getISOCountries().firstOrNull { Locale("", it).displayCountry.equals(name.trim(), ignoreCase = true) } ?: name
}
