package app.json;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.Unit;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

import org.jetbrains.annotations.NotNull;

public final class JsonHolder {
  /**
   * Created once, on the first getValue call; kotlin lazy synchronizes that creation by default.
   */
  @NotNull
  public static final Lazy<Json> jsonLazy = LazyKt.lazy(() -> JsonKt.Json(Json.Default, builder -> {
    // Lenient, with unknown keys and trailing commas let through, so a response with extra fields still decodes.
    builder.setLenient(true);
    builder.setIgnoreUnknownKeys(true);
    builder.setAllowTrailingComma(true);
    return Unit.INSTANCE;
  }));

  /** The same instance, for the Kotlin callers that read it as JsonHolder.json. */
  @NotNull
  public static final Json json = getJson();

  @NotNull
  public static final Json getJson() {
    return jsonLazy.getValue();
  }
}
