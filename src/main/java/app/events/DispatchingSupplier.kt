/*
 * Produces a value on demand from one of thirty branches, picked by the integer kind and computed
 * from source, which each branch casts to the one type it expects. Some branches build platform
 * objects such as Play update and integrity managers, a Firebase Analytics instance, a root
 * checker or a floating widget. Others read state or assemble log message strings. Nothing is
 * cached, so each invoke reruns the chosen branch. Whoever constructs it must pair kind with a
 * source of the matching type, or invoke throws ClassCastException.
 */
package app.events

import android.content.Context
import android.provider.Settings
import androidx.compose.ui.input.pointer.StringConcat
import app.analytics.firebase.FirebaseClient
import app.analytics.firebase.FirebaseClientConfig
import app.analytics.firebase.FirebaseMappedData
import app.analytics7.AnalyticsRecorder
import analytics7.MappedAnalyticsData
import app.checkout.CheckoutPaymentNavController
import app.duration2.DateTimeUtils
import app.events.database.EventMetaDataQueriesImpl
import app.events2.KafkaClient
import app.flow.StateViewModel
import app.integrity.IntegrityConfigHolder
import app.orderhistory.OrderHistoryApiCheck
import app.orderhistory.RefreshOrdersHistory
import app.mirirex.webview.MirirexWebViewScreen
import app.update.HardAppUpdate
import app.update.SoftAppUpdate
import app.util.HashCombiner
import analytics.client.AnalyticsClient
import analytics.client.RecordSaveError
import analytics.adjust2.AdjustMappedData
import com.google.android.play.core.appupdate.AppUpdateManagerFactory as UpdateManagerFactory
import cognito.AWSCognitoConfig
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.firebase.analytics.FirebaseAnalytics
import com.zenrevan.android.customerapp.loggedin.LoggedInView
import app.securestorage.AesGcmCipher
import device.info.InfoProvider
import floatingwidget.FloatingWidget
import ids.GetAdId
import `in`.porter.customerapp.shared.network.model.ixrovel.IxroVelScreenImpressions
import `in`.porter.customerapp.shared.remoteconfig.MaintenanceConfig
import `in`.porter.kmputils.connectioninfo.exceptions.NetworkCapabilityException
import `in`.porter.kmputils.payments.vendors.dortarix.entities.DortaRixSDKInitRequest
import kmp.remoteconfig.UploadLogFileRequest
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONObject
import com.scottyab.rootbeer.RootBeer as RootChecker
import app.security.RootDetector2

/**
 * source is typed Any so that one class can serve every branch, and type checking happens only at
 * the casts inside invoke.
 */
class DispatchingSupplier(
    val source: Any,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        // Any kind with no branch of its own, including negative values and numbers above 28,
        // falls to the last branch, which casts source to IxroVelScreenImpressions.
        return when (kind) {
            // Calls database.get() on every invoke, whereas EventMetadataStoreImpl reads it once
            // through its lazy queries property.
            0 -> (source as EventMetadataStoreImpl).database.get().eventMetaDataQueries
            1 -> RootChecker((source as RootDetector2).context)
            2 -> (source as AesGcmCipher).keyProvider.getKey()
            3 -> (source as EventMetaDataQueriesImpl).database.eventMetaDataQueries.metadataQueries
            // Only formats the message; this branch does not check whether the file exists.
            4 -> StringConcat.concat(
                "File ",
                (source as UploadLogFileRequest).file.absolutePath,
                " does not exist. Skipping upload.",
            )
            // Kinds 5 and 6 build the same kind of update manager and differ only in which holder
            // supplies the activity.
            5 -> UpdateManagerFactory.create((source as HardAppUpdate).activity)
            6 -> UpdateManagerFactory.create((source as SoftAppUpdate).activity)
            7 -> IntegrityManagerFactory.create((source as IntegrityConfigHolder).context)
            8 -> {
                // configProvider.get() runs only when isCountryAvailable() is true, because &&
                // stops at the first false operand.
                val recorder = source as AnalyticsRecorder
                recorder.isCountryAvailable() && recorder.configProvider.get().canUseSDK
            }
            9 -> (source as OrderHistoryApiCheck).invoke()
            10 -> (source as RefreshOrdersHistory).canShowNIOrders.invoke()
            11 -> "get called, config: " + (source as AWSCognitoConfig)
            12 -> CheckoutPaymentNavController.ParentComponentAdapter(source as CheckoutPaymentNavController)
            // Each invoke returns a new flow seeded with initState, so two calls give two
            // independent flows.
            13 -> MutableStateFlow((source as StateViewModel).initState)
            14 -> "NetworkInfoLoggerImp, Unknown capability exception " + (source as NetworkCapabilityException)
            15 -> StringConcat.concat("Cached events for ", (source as AnalyticsClient).clientName, " recorded")
            16 -> HashCombiner.concat("Adjust Tracking Successful for event: ", (source as AdjustMappedData).eventName)
            17 -> "invoke called, request:" + (source as DortaRixSDKInitRequest)
            18 -> {
                val json = source as JSONObject
                // getString throws JSONException when the object has no event key, so this branch
                // fails instead of returning a message.
                val event = json.getString("event")
                "onEvent, jsonObject:" + json + " event:" + event
            }
            19 -> "kinesis record saved successfully " + (source as MappedAnalyticsData)
            20 -> "SaveRecord failed for " + (source as RecordSaveError)
            21 -> MirirexWebViewScreen.ParentDependencies(source as MirirexWebViewScreen)
            22 -> {
                // The provided config is cast again to FirebaseClientConfig, and any other config
                // type throws ClassCastException.
                val clientConfig = (source as FirebaseClient).firebaseClientConfig.provideClientConfig()
                FirebaseAnalytics.getInstance((clientConfig as FirebaseClientConfig).context)
            }
            23 -> "Firebase Analytics Logging Successful for event " + (source as FirebaseMappedData) + " "
            // Reads the ANDROID_ID secure setting, and the result can be null.
            24 -> Settings.Secure.getString((source as InfoProvider).context.contentResolver, "android_id")
            25 -> {
                val client = source as KafkaClient
                val kafkaFlag = client.canUseKafkaClient
                // For example, a true flag with a client that is not initialised gives "...kafka
                // flag: true and isInitialized: false".
                val isInitialized = client.initialized
                "Kafka client: initialise failed with kafka flag: " + kafkaFlag + " and isInitialized: " + isInitialized
            }
            26 -> HashCombiner.concat("AdId is: ", (source as GetAdId).adId)
            27 -> {
                val stability = LoggedInView.STABILITY_PARAMETERS
                // Unlike the other branches, source here only needs to be a Context.
                FloatingWidget(source as Context)
            }
            28 -> {
                // The time is read when invoke runs, not when the supplier is built.
                val time = DateTimeUtils.now().toString()
                "Maintenance blocker config: " + (source as MaintenanceConfig) + " at Time: " + time
            }
            else -> "GST Adoption: Screen impression data: " + (source as IxroVelScreenImpressions)
        }
    }
}
