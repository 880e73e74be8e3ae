package app.location.geocode;

import app.placeselection.OrderListState;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import search.location.SearchLocationStateV2;

public interface SearchResultsFactory {

    /**
     * The function reads the current search state on demand. The flow carries state changes, and
     * the result is a flow of order list states.
     */
    @Nullable
    Object invoke(@NotNull Flow<SearchLocationStateV2> flow, @NotNull Function0<SearchLocationStateV2> function0, @NotNull Continuation<? super Flow<? extends OrderListState>> continuation);
}
