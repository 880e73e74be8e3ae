/*
 * Holds the suspended state of an addDefaults call on an EventJsonBuilder so that the call can
 * resume where it paused. The call keeps the JsonElementBuilder it was working on in L$0, and its
 * resume point in label.
 */
package analytics7;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import app.json.codec.JsonElementBuilder;

@DebugMetadata(c = "in.porter.kmputils.analytics.EventJsonBuilder", f = "EventJsonBuilder.kt", l = {79}, m = "addDefaults")
public final class AddDefaultsContinuation extends ContinuationImpl {

    public JsonElementBuilder L$0;
    public int label;
    public Object result;

    public final EventJsonBuilder this$0;

    public AddDefaultsContinuation(EventJsonBuilder eventJsonBuilder, Continuation<? super AddDefaultsContinuation> continuation) {
        super((Continuation<Object>) continuation);
        this.this$0 = eventJsonBuilder;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // This sets the sign bit of label and keeps the lower bits that hold the resume point. In
        // Kotlin's coroutine convention, this tells the callee that it is being resumed with this
        // object rather than called fresh.
        this.label |= Integer.MIN_VALUE;
        return EventJsonBuilder._access$addDefaults(this.this$0, null, this);
    }
}
