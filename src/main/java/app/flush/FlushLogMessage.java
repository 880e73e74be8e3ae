/*
 * Holds an untyped value and a boolean, and an integer kind decides whether invoke formats a log
 * string from them or runs a callback. Each case casts value to its own type, so the value must
 * match the kind or the cast throws. Kind 0 expects cleanup data, kind 1 a callback, kind 2 a
 * token, and other kinds a String order id.
 */
package app.flush;

import kotlin.jvm.functions.Function0;
import app.cache.CacheCleanupData;
import company.tap.gosellapi.internal.api.models.Token;
import places.recommendation.RecommendedPlacesLambda;
import kotlin.Unit;

public final class FlushLogMessage implements Function0 {
    // Selects which action or message this function produces.
    public final int kind;
    public final Object value;
    public final boolean flag;

    public FlushLogMessage(Object value, boolean flag, int kind) {
        this.kind = kind;
        this.value = value;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return "Flushed file: " + ((CacheCleanupData) value).getCacheKeys() + ", isFileDeleted: " + flag;
            case 1:
                // Kind 1 is the only case with a side effect: it passes the inverted flag to the
                // callback and returns Unit instead of a message.
                Boolean negated = !flag;
                ((RecommendedPlacesLambda) value).invoke(negated);
                return Unit.INSTANCE;
            case 2:
                return "Tap Payment card Tokenized Successfully : " + ((Token) value).getId() + ", " + flag;
            default:
                return "Failed to upload config for order " + (String) value + ", shouldPublishLocation = " + flag;
        }
    }
}
