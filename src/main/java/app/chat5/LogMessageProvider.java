/*
 * Turns a fixed index into a value that is produced only when invoke runs. Most indexes return a
 * constant message for tracing, event streaming, payment, config, login, promotion or device
 * checks. A few build objects instead: a JSON value from an empty list, the Firebase Remote Config
 * instance, a list serializer for restriction entries, and a map config serializer. Because the
 * class implements Function0, a caller can hold an instance and defer that work until the value is
 * needed.
 */
package app.chat5;

import app.tracing4.PorterErrorTracer;
import app.tracing4.PorterNetworkTracer;
import app.tracing4.SessionTracer;
import app.payments.dortarix.DortarixSdkInitializer;
import analytics.kinesis.KinesisClient;
import app.payments3.PaymentManager;
import app.events2.KafkaClient;
import json2.JsonFactory;

import com.zenrevan.android.customerapp.config.ConfigProvider;
import com.zenrevan.android.customerapp.loggedin.LoggedInInteractor;

import in.porter.customerapp.shared.loggedin.booking.home.map.entities.MapJsonConfig;
import in.porter.customerapp.shared.root.restrictions.data.model.RestrictionAM;
import in.porter.customerapp.shared.root.restrictions.data.model.RestrictionsResponse;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ArrayListSerializer;

// Supplies log messages and lazily created values; the index picks which one.
public final class LogMessageProvider implements Function0 {
    /**
     * Set once at construction; it picks the switch branch in invoke. Indexes 0 to 28 have their
     * own branch, and every other value, negatives included, falls to the default.
     */
    public final int index;

    public LogMessageProvider(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return "SendbirdInitResultHandler onInitSucceed()";
            case 1:
                // In this and the similar branches, reading a singleton or companion field makes
                // the JVM initialise the owning class if that has not happened yet. The returned
                // value is still only the string.
                PorterErrorTracer porterErrorTracer = PorterErrorTracer.INSTANCE;
                return "traceActual failed";
            case 2:
                PorterNetworkTracer porterNetworkTracer = PorterNetworkTracer.INSTANCE;
                return "buildAndStartSpan failed";
            case 3:
                PorterNetworkTracer porterNetworkTracer2 = PorterNetworkTracer.INSTANCE;
                return "endSpan failed";
            case 4:
                PorterNetworkTracer porterNetworkTracer3 = PorterNetworkTracer.INSTANCE;
                return "Span.updateWithResponse failed";
            case 5:
                PorterNetworkTracer porterNetworkTracer4 = PorterNetworkTracer.INSTANCE;
                return "Span.logError failed";
            case 6:
                SessionTracer porterSessionTracer = SessionTracer.INSTANCE;
                return "endProductSessionTrace failed";
            case 7:
                // Builds a new JSON value from an empty list on each call; nothing is cached.
                return new JsonFactory().createJson(CollectionsKt.emptyList());
            case 8:
                DortarixSdkInitializer.Companion companion = DortarixSdkInitializer.Companion;
                return "Dortarix sdk init failure";
            case 9:
                DortarixSdkInitializer.Companion companion2 = DortarixSdkInitializer.Companion;
                return "Dortarix sdk already initialised";
            case 10:
                KinesisClient.Companion companion3 = KinesisClient.Companion;
                return "SubmitAllEvents failed: KinesisRecorder not initialized";
            case 11:
                KinesisClient.Companion companion4 = KinesisClient.Companion;
                return "calling submit all events";
            case 12:
                KinesisClient.Companion companion5 = KinesisClient.Companion;
                return "all events submitted successfully";
            case 13:
                KinesisClient.Companion companion6 = KinesisClient.Companion;
                return "kinesis initialise successful";
            case 14:
                KinesisClient.Companion companion7 = KinesisClient.Companion;
                return "kinesis initialise failed";
            case 15:
                KinesisClient.Companion companion8 = KinesisClient.Companion;
                return "updating kinesis recorder failed";
            case 16:
                return "Recording failed because recorder is null";
            case 17:
                PaymentManager.Companion companion9 = PaymentManager.Companion;
                return "initPaymentSdk called";
            case 18:
                PaymentManager.Companion companion10 = PaymentManager.Companion;
                return "exception in initPaymentSdk";
            case 19:
                // Returns the Firebase Remote Config default instance, which needs the default
                // Firebase app to be initialised already.
                return com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance();
            case 20:
                return "Error loading remote config from local storage during init";
            case 21:
                RestrictionsResponse.Companion companion11 = RestrictionsResponse.Companion;
                // Serializer for a list of restriction entries, built from each entry's generated
                // serializer; each call creates a new ArrayListSerializer.
                return new ArrayListSerializer(RestrictionAM.$serializer.INSTANCE);
            case 22:
                KafkaClient.CompanionObject companion12 = KafkaClient.Companion;
                return "Kafka client: initialise successful";
            case 23:
                ConfigProvider configProvider = ConfigProvider.INSTANCE;
                return "Loading NDK config library failed";
            case 24:
                LoggedInInteractor.Companion companion13 = LoggedInInteractor.Companion;
                return "Failed to retrieve Firebase UID";
            case 25:
                LoggedInInteractor.Companion companion14 = LoggedInInteractor.Companion;
                return "An unexpected error occurred";
            case 26:
                return "Promotion Platform: Geo region id is null";
            case 27:
                return "Promotion Platform: Home screen banner config is null";
            case 28:
                // Serializer creation is delegated to MapJsonConfig on each call.
                return MapJsonConfig.createSerializer();
            default:
                // Any index outside 0 to 28 lands here, so an out-of-range index yields this
                // message instead of failing.
                return "Root detection failed";
        }
    }
}
