/*
 * Pairs a Country with a string uuid for this list entry.
 */
package languageselection

import `in`.porter.kmputils.commons.country.domain.entities.Country

data class CountryInfo(val uuid: String, val country: Country)
