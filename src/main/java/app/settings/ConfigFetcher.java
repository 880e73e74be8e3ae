/*
 * Fetches config in Kotlin's suspending style, with the Continuation passed last and an Object
 * returned. It takes request headers plus two suspending callbacks: one that receives the result
 * as a JSONObject, and one that receives an error String.
 */
package app.settings;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

public interface ConfigFetcher {

    @Nullable
    Object doConfigFetch(@NotNull Map<String, String> headers, @NotNull Function2<? super JSONObject, ? super Continuation<? super Unit>, ? extends Object> handler, @NotNull Function2<? super String, ? super Continuation<? super Unit>, ? extends Object> doOnError, @NotNull Continuation<? super Unit> $completion);

}
