/*
 * Suspending source of text: invoke takes a Continuation expecting a String and returns either the
 * text or the coroutine suspension marker.
 */
package app.textprovider;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SuspendTextProvider {

    @Nullable
    Object invoke(@NotNull Continuation<? super String> p0);
}
