/*
 * Packs many small lambdas into one Function0 class. Each instance holds a payload and an integer
 * type code. invoke casts the payload to the class that code expects and returns either a log
 * string or a value read from it. Codes 0 to 13 have their own branches, and any other code reads
 * the locale from a LocaleStringProvider.
 */
package app.markers

import android.content.Intent
import analytics.mixpanel.MixPanelClientConfig
import analytics.mixpanel.MixPanelMappedData
import analytics.mixpanel.MixPanelSDKClientImpl
import app.analytics16.IxtelinClient
import app.database4.AppDatabase
import app.db.AppDatabase as AppEventDatabase
import app.loader.LoaderDialog
import app.localization2.LocaleStringProvider
import app.network4.NetworkInfo2 as NetworkInfo
import app.network4.NetworkType2 as NetworkType
import app.util.supplier.ValueSupplier
import com.mixpanel.android.mpmetrics.MixpanelAPI
import `in`.porter.customerapp.shared.loggedin.promotions.data.model.Campaign
import `in`.porter.kmputils.payments.data.models.VendorInfo

// Shared function body; type selects what is produced from payload.
internal class LogMessageSupplier(private val payload    : Any?, private val type: Int) : Function0<Any?> {
    /**
     * A payload of the wrong class for its code fails at the cast, and a null payload fails too,
     * since every cast targets a non-null type.
     */
    override fun invoke() =
        when(type) {
            0 -> "InitPaymentSdkImpl vendor sdk : ${(payload as VendorInfo).vendor}"
            1 -> "MixPanel Tracking Successful for event ${payload as MixPanelMappedData} "
            // The client config is fetched and cast to MixPanelClientConfig twice, once for the
            // context and once for the token; false is Mixpanel's opt-out-by-default flag.
            2 -> MixpanelAPI.getInstance((payload as MixPanelSDKClientImpl).config.provideClientConfig().let { it as MixPanelClientConfig }.context,payload.config.provideClientConfig().let { it as MixPanelClientConfig }.token,false)
            3 -> "dismissLoader dismiss ${(payload as LoaderDialog).progressDialog != null}"
            // Codes 4 and 13 return query objects from two different database classes.
            4 -> (payload as AppDatabase).promotionsQueries
            5 -> "${(payload as IxtelinClient).clientName} is initialised"
            6 -> "Activity Intent: ${(payload as Intent).action}"
            // Codes 7 and 8 return an iterator rather than text, one for arrays and one for any
            // Iterable.
            7 -> (payload as Array<*>).iterator()
            8 -> (payload as Iterable<*>).iterator()
            9 -> "GetConnectionTypeImp - invoke execution finished with connectionType ${payload as NetworkType}"
            10 -> "GetNetworkInfoOnAndroid - invoke execution finished with networkInfo :${payload as NetworkInfo}"
            11 -> "GetNetworkSpeedImp - invoke execution finished with connectionSpeed: ${payload as Double}"
            12 -> "Promotion platform: Splash campaigns found: ${payload as Campaign}"
            // The supplier's get is called every time invoke runs, so the database is fetched at
            // call time, not when the instance is built.
            13 -> (payload as ValueSupplier<AppEventDatabase>).get().appEventEntityQueries
            else -> (payload as LocaleStringProvider).locale
        }
}
