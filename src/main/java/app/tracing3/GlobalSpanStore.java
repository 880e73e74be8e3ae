package app.tracing3;

import android.util.LruCache;

import kotlinx.coroutines.BuildersKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.coroutines.DispatcherProvider;
import app.span.TraceSpan;

import kotlin.Unit;

/**
 * Process-wide map of span IDs to spans holding at most 1000 entries; adding beyond that drops the
 * least recently used span.
 */
public final class GlobalSpanStore {
    @NotNull
    public static final GlobalSpanStore INSTANCE = new GlobalSpanStore();
    @NotNull
    public static final LruCache<String, TraceSpan> cache;

    static {
        final LruCache<String, TraceSpan> lruCache = new LruCache<String, TraceSpan>(1000);
        cache = lruCache;
    }

    @Nullable
    public final Object save(@NotNull final String s, @NotNull final TraceSpan span, @NotNull final kotlin.coroutines.Continuation<? super Unit> continuation) {
        // Cache access runs on the IO dispatcher; the caller gets COROUTINE_SUSPENDED while it is
        // pending, otherwise H_2.a.
        Object result = BuildersKt.withContext(DispatcherProvider.getIoDispatcher(), new SaveSpanContinuation(s, span, null), continuation);
        if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Nullable
    public final Object remove(@NotNull String s, @NotNull final kotlin.coroutines.Continuation<? super Unit> continuation) {
        // The removed span is discarded here; callers only learn that removal finished.
        Object result = BuildersKt.withContext(DispatcherProvider.getIoDispatcher(), new RemoveSpanContinuation(s, null), continuation);
        if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
