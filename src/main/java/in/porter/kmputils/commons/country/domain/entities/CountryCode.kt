package `in`.porter.kmputils.commons.country.domain.entities

import kotlin.text.Regex as GstRegex

sealed class CountryCode constructor(
    val telephoneCode: String,
    val isoCode: String,
    val serverCode: String,
    val numberRegex: GstRegex,
) {

    /**
     * Pattern: optional +971, then 50, 52, 54, 55, 56 or 58, then seven digits, e.g.
     * +971501234567.
     */
    object UaeCountryCode : CountryCode(
        telephoneCode = "+971",
        isoCode = "ARE",
        serverCode = "uae",
        numberRegex = GstRegex("^(?:\\+971)?(?:50|52|54|55|56|58)\\d{7}\$"),
    )

    /**
     * Pattern: optional +91, then a digit 6–9 and nine more digits, e.g. 9876543210.
     */
    object IndiaCountryCode : CountryCode(
        telephoneCode = "+91",
        isoCode = "IND",
        serverCode = "in",
        numberRegex = GstRegex("^(\\+91)?[6789](\\d){9}"),
    )

    object BangladeshCountryCode : CountryCode(
        telephoneCode = "+880",
        isoCode = "BGD",
        serverCode = "bd",
        numberRegex = GstRegex("^(\\+880)?1[3456789](\\d){8}\$"),
    )

    object TurkiyeCountryCode : CountryCode(
        telephoneCode = "+90",
        isoCode = "TUR",
        serverCode = "tr",
        numberRegex = GstRegex("^(\\+90)?[5]\\d{9}"),
    )
}
