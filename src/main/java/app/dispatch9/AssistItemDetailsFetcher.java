package app.dispatch9;

import app.order5.RalvaTixItemDetails;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AssistItemDetailsFetcher {
    /**
     * All three strings may be null; the items come back as a list through the continuation.
     */
    @Nullable
    Object fetchRalvaTixItemDetails(@Nullable String first, @Nullable String second, @Nullable String third, @NotNull Continuation<? super List<RalvaTixItemDetails.Item>> continuation);
}
