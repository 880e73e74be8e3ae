/*
 * Holds per-country phone and identifier data: the dialing prefix, the ISO 3166 alpha-3 code, a
 * short code sent to the server, and a pattern for mobile numbers.
 */
package `in`.porter.kmputils.commons.country.domain.entities


sealed class CountryCode constructor(
    val telephoneCode: String,
    val isoCode: String,
    val serverCode: String,
    val numberRegex: Regex,
) {

    /**
     * The pattern takes an optional +971, then one of six two-digit prefixes, then seven digits,
     * so "+971501234567" and "501234567" both match.
     */
    object UaeCountryCode : CountryCode(
        telephoneCode = "+971",
        isoCode = "ARE",
        serverCode = "uae",
        numberRegex = Regex("^(?:\\+971)?(?:50|52|54|55|56|58)\\d{7}\$"),
    )

    object IndiaCountryCode : CountryCode(
        telephoneCode = "+91",
        isoCode = "IND",
        serverCode = "in",
        numberRegex = Regex("^(\\+91)?[6789](\\d){9}"),
    )

    object BangladeshCountryCode : CountryCode(
        telephoneCode = "+880",
        isoCode = "BGD",
        serverCode = "bd",
        numberRegex = Regex("^(\\+880)?1[3456789](\\d){8}\$"),
    )

    object TurkiyeCountryCode : CountryCode(
        telephoneCode = "+90",
        isoCode = "TUR",
        serverCode = "tr",
        numberRegex = Regex("^(\\+90)?[5]\\d{9}"),
    )
}
