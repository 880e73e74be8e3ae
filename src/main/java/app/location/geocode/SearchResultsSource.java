package app.location.geocode;

import app.placeselection.UniquePlaceState;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import search.location.SearchLocationStateV2;

public interface SearchResultsSource {

    /**
     * Like the order-list factory, but the resulting flow emits unique place states. The function
     * gives the current search state when asked.
     */
    @Nullable
    Object invoke(@NotNull Flow<SearchLocationStateV2> flow, @NotNull Function0<SearchLocationStateV2> function0, @NotNull Continuation<? super Flow<? extends UniquePlaceState>> continuation);
}
