package app.json;

import app.providers.LazyProvider;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlinx.serialization.json.Json;

import org.jetbrains.annotations.NotNull;

public final class JsonHolder {
  /**
   * Created once, on the first getValue call; kotlin lazy synchronizes that creation by default.
   */
  @NotNull
  public static final Lazy<Json> jsonLazy = LazyKt.lazy(new LazyProvider(10));

  @NotNull
  public static final Json getJson() {
    return jsonLazy.getValue();
  }
}
