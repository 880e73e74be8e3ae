package config3;

import analytics.event.AnalyticsEvent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import domain.DomainModel;

import kotlin.coroutines.Continuation;

public interface DataMapper {
    /**
     * The mapped DomainModel is delivered through $completion, not through the Object return
     * value.
     */
    @Nullable Object mapData(@NotNull AnalyticsEvent event, @NotNull Continuation<? super DomainModel> $completion);
}
