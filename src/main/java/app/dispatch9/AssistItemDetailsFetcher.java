package app.dispatch9;

import app.order5.SourceTag;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AssistItemDetailsFetcher {
    /**
     * All three strings may be null; the load-assist tags come back as a list through the
     * continuation.
     */
    Object fetchRalvaTixItemDetails(@Nullable String orderId, @Nullable String crn, @Nullable String scheduledOrderId, @NotNull Continuation<? super List<SourceTag.RalvaTixTag>> continuation);
}
