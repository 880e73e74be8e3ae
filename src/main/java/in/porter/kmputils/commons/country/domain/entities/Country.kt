/*
 * Defines the closed set of supported countries, each a singleton that bundles a display name,
 * backend host names, a currency, dialing and ISO codes, and a UTC offset. The name is also the
 * serialized form through CountryAsStringSerializer, so names must stay unique and unchanged. Any
 * new subclass needs a matching branch in that serializer, or decoding its name will throw.
 */
package `in`.porter.kmputils.commons.country.domain.entities

import app.config.hosts.ServerHosts
import `in`.porter.kmputils.commons.country.data.CountryAsStringSerializer
import kotlinx.serialization.Serializable

@Serializable(with = CountryAsStringSerializer::class)
sealed class Country constructor(
    val name: String,
    val serverHosts: ServerHosts,
    val currency: Currency,
    val countryCode: CountryCode,
    utcOffset: UtcOffset,
) {
    /**
     * Read once from the currency when the object is built; for IndiaCountry this gives "₹".
     */
    val currencySymbol: String = currency.symbol

    object BangladeshCountry : Country(
        name = "Bangladesh",
        serverHosts = ServerHosts(
            oms = "gulf.example",
            crm = "crm-server.prod.gulf.example",
            tracking = "tracking.fleet.example",
        ),
        currency = Currency.BangladeshCurrency,
        countryCode = CountryCode.BangladeshCountryCode,
        utcOffset = UtcOffset.BangladeshOffset,
    )

    /**
     * Uses the same host set as Bangladesh and Turkiye; only India has its own.
     */
    object UaeCountry : Country(
        name = "UAE",
        serverHosts = ServerHosts(
            oms = "gulf.example",
            crm = "crm-server.prod.gulf.example",
            tracking = "tracking.fleet.example",
        ),
        currency = Currency.UaeCurrency,
        countryCode = CountryCode.UaeCountryCode,
        utcOffset = UtcOffset.UaeOffset,
    )

    object IndiaCountry : Country(
        name = "India",
        serverHosts = ServerHosts(
            oms = "main.example",
            crm = "crm.main.example",
            tracking = "tracking.fleet.example",
        ),
        currency = Currency.IndiaCurrency,
        countryCode = CountryCode.IndiaCountryCode,
        utcOffset = UtcOffset.IndiaOffset,
    )

    object TurkiyeCountry : Country(
        name = "Turkiye",
        serverHosts = ServerHosts(
            oms = "gulf.example",
            crm = "crm-server.prod.gulf.example",
            tracking = "tracking.fleet.example",
        ),
        currency = Currency.TurkiyeCurrency,
        countryCode = CountryCode.TurkiyeCountryCode,
        utcOffset = UtcOffset.TurkiyeOffset,
    )
}
