/*
 * Builds customer-app deep link URLs from a country's oms server host, each being the shared base
 * path plus a fixed screen segment.
 */
package app.deeplink3

import `in`.porter.kmputils.commons.country.domain.entities.Country

object DeepLinks {

    fun buildBaseUrl(country: Country) = "https://${country.serverHosts.oms}/customerapplinks/"

    fun getDeepLinkURL(screenName: ProfileSection, country: Country): String {
        return when (screenName) {
            ProfileSection.Profile -> buildBaseUrl(country) + "profile"
            ProfileSection.EditProfile -> buildBaseUrl(country) + "edit_profile"
            ProfileSection.ReferAndEarn -> buildBaseUrl(country) + "refer_and_earn"
            ProfileSection.Subscription -> buildBaseUrl(country) + "subscription"
            ProfileSection.Home -> buildBaseUrl(country) + "home"
            ProfileSection.PorterCredit ->  buildBaseUrl(country) + "porterwallet"
        }
    }

    /**
     * Yields the same string as getDeepLinkURL with ProfileSection.EditProfile.
     */
    fun getEditProfileDeepLinkURL(country: Country): String {
        return buildBaseUrl(country) + "edit_profile"
    }

    fun getSubscriptionDeepLinkURL(country: Country): String {
        return buildBaseUrl(country) + "subscription"
    }
}
