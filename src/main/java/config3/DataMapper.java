package config3;

import analytics.event.AnalyticsEvent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import domain.DomainModel;

import coroutines.Continuation2;

public interface DataMapper {
    /**
     * The mapped DomainModel is delivered through $completion, not through the Object return
     * value.
     */
    @Nullable Object mapData(@NotNull AnalyticsEvent event, @NotNull Continuation2<? super DomainModel> $completion);
}
