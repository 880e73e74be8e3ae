package analytics7;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import analytics.event.AnalyticsEvent;
import kotlin.coroutines.Continuation;

public interface AnalyticsDataMapper {

    /**
     * This is a suspending call. It returns COROUTINE_SUSPENDED, or the continuation resumes with
     * MappedAnalyticsData.
     */
    @Nullable
    Object provideMappedData(@NotNull AnalyticsEvent event,
                             int maxKeys,
                             int maxCount,
                             @NotNull Continuation<? super MappedAnalyticsData> continuation);

}
