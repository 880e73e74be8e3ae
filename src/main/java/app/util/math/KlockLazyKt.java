/*
 * Delegates to Kotlin's lazy, so the factory runs at most once, on first access, in the default
 * synchronized mode.
 */
package app.util.math;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class KlockLazyKt {
    @NotNull
    public static final <T> Lazy<T> klockLazyOrGet(@NotNull Function0<? extends T> factory) {
        return LazyKt.lazy(factory);
    }
}
