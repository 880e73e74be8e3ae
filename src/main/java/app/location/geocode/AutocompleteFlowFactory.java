package app.location.geocode;

import app.placeselection.PlaceState;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import search.location.SearchLocationStateV2;

public interface AutocompleteFlowFactory {

    /**
     * Turns a flow of query text into place states, reading the current search state through the
     * function.
     */
    @Nullable
    Object invoke(@NotNull Flow<String> flow, @NotNull Function0<SearchLocationStateV2> function0, @NotNull Continuation<? super Flow<? extends PlaceState>> continuation);
}
