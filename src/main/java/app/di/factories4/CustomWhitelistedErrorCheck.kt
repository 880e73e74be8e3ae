/*
 * Decides whether a throwable, or its direct cause, belongs to a fixed set of app-specific
 * exception types. The companion holds the type test and invoke applies it to both levels.
 */
package app.di.factories4

import `in`.porter.customerapp.shared.loggedin.searchlocation.seacrhlocationv2.entities.PlacesServiceException
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.locationTracking.TrackingExperienceException
import `in`.porter.kmputils.auth.truecaller.entities.exceptions.TruecallerAndroidException
import `in`.porter.kmputils.commons.data.exceptions.ServerException
import `in`.porter.kmputils.instrumentation.installreferrer.InstallReferrerException
import `in`.porter.kmputils.localization.appstringsrepo.exceptions.SavedStringsNotUpdated
import com.zenrevan.android.customerapp.loggedin.exceptions.TokenNotFoundException

class CustomWhitelistedErrorCheck {

    companion object {
        fun isCustomWhitelisted(e: Throwable): Boolean {
            // Two classes share the simple name ServerException. The imported one matches whatever
            // it carries, while the Retrofit one matches only when code is 500 to 599. A Retrofit
            // 404, for example, is not whitelisted.
            return (e is InstallReferrerException
            || e is SavedStringsNotUpdated
            || e is TrackingExperienceException
            || e is TokenNotFoundException
            || e is PlacesServiceException.NoResultsException
            || e is TruecallerAndroidException.TruecallerAppNotInstalledException
            || e is ServerException
            || (e is com.zenrevan.android.customerapp.rest.Retrofit.ServerException && e.code in 500..599))
        }
    }

    operator fun invoke(exception: Throwable): Boolean {
        // Only one level of cause is examined. When cause is null, e is the exception itself, so
        // the same test simply runs twice.
        val e = exception.cause ?: exception
        return isCustomWhitelisted(exception) || isCustomWhitelisted(e)
    }
}
