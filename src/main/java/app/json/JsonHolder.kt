package app.json

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json

object JsonHolder {
  /**
   * Created once, on the first read; kotlin lazy synchronizes that creation by default. Lenient, with
   * unknown keys and trailing commas let through, as the app's other JSON builders are, so a response
   * with extra fields still decodes.
   */
  @OptIn(ExperimentalSerializationApi::class)
  @JvmStatic
  val json: Json by lazy {
    Json {
      isLenient = true
      ignoreUnknownKeys = true
      allowTrailingComma = true
    }
  }
}
