/*
 * Builds one of four log texts, and only when invoke is called. The two-argument constructor fixes
 * kind 0 with the handler as payload. The three-argument one takes kind directly, and invoke casts
 * payload to whatever type that kind expects.
 */
package analytics.kafka.processor;

import in.porter.customerapp.shared.root.splash.splahanimation.data.entities.SplashAnimationInfo;

import kotlin.jvm.functions.Function0;

// Builds log messages lazily; kind selects which message is produced.
public final class LogMessageSupplier implements Function0<String> {
    public final int kind;
    public final Object payload;
    public final boolean flag;

    public LogMessageSupplier(boolean isConnected, EventBatchHandler owner) {
        this.kind = 0;
        this.flag = isConnected;
        this.payload = owner;
    }

    public LogMessageSupplier(Object payload, boolean flag, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.flag = flag;
    }

    @Override
    public final String invoke() {
        switch (kind) {
            case 0: {
                EventBatchHandler owner = (EventBatchHandler) payload;
                // The handler's flushInProgress value is read when invoke runs, not at
                // construction, so the text shows the state at the moment it is built.
                boolean isProcessing = owner.flushInProgress.getValue();
                return "Kafka client: event batch not processed with internet connectivity: "
                        + flag + " and isProcessing: " + isProcessing;
            }
            case 1: {
                // payload must be a Throwable here; getMessage can return null, and concatenation
                // then prints "null".
                return "Kafka client: failed publishing events with exception: "
                        + ((Throwable) payload).getMessage() + " and isConnected: " + flag;
            }
            case 2: {
                return "FetchAndSaveSplashAnimation, SplashAnimation info: with success result: "
                        + ((SplashAnimationInfo) payload)
                        + ", usedPromotionPlatform: " + flag;
            }
            // Any kind other than 0, 1 or 2 lands here, for example 3 or -1, and payload must then
            // be an Exception or the cast throws ClassCastException.
            default: {
                return "FetchAndSaveSplashAnimation, SplashAnimation info: with failure result: "
                        + ((Exception) payload).getMessage()
                        + ", usedPromotionPlatform: " + flag;
            }
        }
    }
}
