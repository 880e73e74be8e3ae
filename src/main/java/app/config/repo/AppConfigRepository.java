package app.config.repo;

import in.porter.customerapp.shared.model.AppConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.state7.ValueHolder;

import kotlin.coroutines.Continuation;

public interface AppConfigRepository extends ValueHolder<AppConfig> {
  /**
   * Continuation form of a suspending call: the AppConfig may come through $completion, not the
   * return value. The geo region id may be null.
   */
  @Nullable
  Object refresh(@Nullable final Integer geoRegionId, @NotNull final Continuation<? super AppConfig> $completion);

  @Nullable
  Object fetchAppConfig(@Nullable final Integer geoRegionId, @NotNull final Continuation<? super AppConfig> $completion);

  void updateAppConfigs(@NotNull final AppConfig config);
}
