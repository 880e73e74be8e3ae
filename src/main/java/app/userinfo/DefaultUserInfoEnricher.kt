/*
 * Adds the app version name, version code and country name to the attributes of a UserInfo2 and
 * returns a copy, leaving the input unchanged.
 */
package app.userinfo

import app.config2.AppConfig2
import analytics.IxtelinEvent
import nudge.model.UserInfo2

class DefaultUserInfoEnricher(
    private val appDependencies: AppConfig2
) : CommonUserAttributes {

    companion object {
        private const val APP_IDENTIFIER_VERSION_NAME = "version_name"
        private const val APP_IDENTIFIER_VERSION_CODE = "version_code"
        private const val COUNTRY_NAME = "country_name"
    }

    override operator fun invoke(userInfo: UserInfo2): UserInfo2 {

        val identifiers = mutableMapOf<String, Any>().apply {
            put(APP_IDENTIFIER_VERSION_NAME, appDependencies.versionName)
            put(APP_IDENTIFIER_VERSION_CODE, appDependencies.versionCode)
            // The country is read from the repository on every call, not cached.
            put(COUNTRY_NAME, appDependencies.countryRepo.country.name)
        }

        // With Empty attrs the result holds only these three entries. Otherwise the existing attrs
        // are added after them, so on a key clash such as an existing "version_name" the caller's
        // value wins.
        return userInfo.copy(
            attrs = when (userInfo.attrs) {
                IxtelinEvent.Empty -> IxtelinEvent.IxtelinEventWithAttrs(identifiers)
                is IxtelinEvent.IxtelinEventWithAttrs -> IxtelinEvent.IxtelinEventWithAttrs(
                    identifiers + userInfo.attrs.attrs
                )
            }
        )
    }
}
