/*
 * Turns an integer index, fixed at construction, into one value each time the instance is called
 * as a function. Depending on the index, that value is a message string, a Firestore, KeyStore or
 * listener object, or a kotlinx.serialization serializer. Many branches first evaluate a bare
 * object reference and discard it, which makes the JVM load and initialise that object before the
 * branch builds its result. The return type is Any, so callers must cast to whatever type their
 * index produces.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.logger.usecases

import analytics.kinesis.KinesisClient
import app.fleet.FleetType as FleetIcon
import app.logupload.UploadLogFileWork
import app.tracing.InitDatadogTracing
import app.update.InstallStateListener
import com.google.firebase.firestore.FirebaseFirestore
import com.zenrevan.android.customerapp.PorterApplication
import `in`.porter.customerapp.shared.remoteconfig.AdjustEventTokenMap
import `in`.porter.customerapp.shared.remoteconfig.AdjustRemoteConfig
import `in`.porter.customerapp.shared.remoteconfig.IxtelinRemoteConfig
import `in`.porter.customerapp.shared.remoteconfig.DeeplinkWebUrlConfig
import `in`.porter.customerapp.shared.remoteconfig.DnsResolverRemoteConfig
import `in`.porter.customerapp.shared.remoteconfig.EventConfig
import `in`.porter.customerapp.shared.remoteconfig.FleetInfo
import `in`.porter.customerapp.shared.remoteconfig.FleetInfos
import `in`.porter.customerapp.shared.remoteconfig.LoggerConfig
import `in`.porter.customerapp.shared.remoteconfig.MixPanelRemoteConfig
import `in`.porter.customerapp.shared.remoteconfig.MoEngageRemoteConfig
import `in`.porter.customerapp.shared.remoteconfig.RealtimeEventRemoteConfig
import `in`.porter.customerapp.shared.remoteconfig.VehicleUsp
import `in`.porter.customerapp.shared.remoteconfig.VehicleUsps
import java.security.KeyStore
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.LinkedHashSetSerializer
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

// The serializers used below are internal to kotlinx.serialization, hence the file-level suppression.
class InitTask(private val i : Int) : () -> Any{
    /**
     * Each call evaluates its branch again. Index 7 builds a new InstallStateListener every time,
     * while index 1 returns whatever FirebaseFirestore.getInstance hands back for the default app.
     */
    override fun invoke(): Any {
        return when(i){
            0 -> "InitLogger done"
            1 -> {
                // Referencing PorterApplication initialises it, but the branch's value is the
                // Firestore instance on the next line.
                PorterApplication
                FirebaseFirestore.getInstance()
            }
            2 -> "Failed to initialise MoEngage"
            3 -> {
                InitDatadogTracing.stabilityFlag
                "InitDatadogTracing done"
            }
            // An Android keystore must be loaded before it can be queried; load(null) does this
            // with no input stream, and apply returns the loaded KeyStore itself.
            4 -> KeyStore.getInstance("AndroidKeyStore").apply {
                load(null)
            }
            5 -> "Decryption failed with InValid Key Exception"
            6 -> {
                UploadLogFileWork
                "Error occurred while upload file"
            }
            7 -> InstallStateListener()
            8 -> {
                AdjustRemoteConfig
                // Wraps an element serializer in a list serializer, so index 8 yields a serializer
                // for a List of AdjustEventTokenMap.
                ArrayListSerializer(AdjustEventTokenMap.serializer())
            }
            9 -> {
                IxtelinRemoteConfig
                ArrayListSerializer(StringSerializer)
            }
            10 -> {
                DeeplinkWebUrlConfig
                ArrayListSerializer(StringSerializer)
            }
            11 -> {
                DnsResolverRemoteConfig
                ArrayListSerializer(DnsResolverRemoteConfig.DnsResolver.serializer())
            }
            12 -> {
                DnsResolverRemoteConfig.DnsResolver
                ArrayListSerializer(StringSerializer)
            }
            13 -> {
                EventConfig
                // Index 13 gets the ZenviTraTarget serializer through serializer() after touching
                // EventConfig, while index 14 calls createSerializer directly without that
                // reference.
                EventConfig.ZenviTraTarget.serializer()
            }
            14 -> EventConfig.ZenviTraTarget.createSerializer()
            15 -> {
                FleetInfo
                // Builds an enum serializer from a fixed serial name and every FleetType value,
                // imported here under the alias FleetIcon. Constants are encoded by name, so
                // renaming or removing a FleetType constant changes what this serializer accepts.
                createSimpleEnumSerializer(
                    "in.porter.customerapp.shared.loggedin.booking.pelterex.vehicledetails.view.FleetIcon",
                    FleetIcon.values()
                )
            }
            16 -> {
                FleetInfos
                ArrayListSerializer(FleetInfo.serializer())
            }
            17 -> {
                LoggerConfig.ContinuesLoggingConfig
                ArrayListSerializer(LoggerConfig.CountryWiseConfig.serializer())
            }
            18 -> {
                LoggerConfig.LogMetadataConfig
                ArrayListSerializer(StringSerializer)
            }
            19 -> {
                LoggerConfig.WhitelistedLogsConfig
                ArrayListSerializer(StringSerializer)
            }
            20 -> {
                LoggerConfig.WhitelistedLogsConfig
                ArrayListSerializer(StringSerializer)
            }
            21 -> {
                MixPanelRemoteConfig
                // Decodes into a LinkedHashSet, so duplicate strings collapse into one and
                // insertion order is kept.
                LinkedHashSetSerializer(StringSerializer)
            }
            22 -> {
                MoEngageRemoteConfig
                ArrayListSerializer(StringSerializer)
            }
            23 -> {
                RealtimeEventRemoteConfig
                LinkedHashSetSerializer(StringSerializer)
            }
            24 -> {
                VehicleUsps
                ArrayListSerializer(VehicleUsp.serializer())
            }
            25 -> {
                // Indexes 25 to 27 all touch KinesisClient first and differ only in the message
                // they return.
                KinesisClient
                "submitAllEvents called"
            }
            26 -> {
                KinesisClient
                "SubmitAllEvents failed: KinesisRecorder not initialized"
            }
            27 -> {
                KinesisClient
                "init called"
            }
            // Every index not matched above, including negatives and anything above 28, falls
            // through to the else string; for example, InitTask(-1)() returns that string.
            28 -> " getDataPointJson()"
            else -> "Core_EventUtils getDataPointJson()"
        }
    }
}
