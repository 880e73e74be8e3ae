package app.json

import json2.JsonFactory
import kotlinx.serialization.json.Json

object JsonHolder {
  /**
   * Created once, on the first read; kotlin lazy synchronizes that creation by default.
   */
  @JvmStatic
  val json: Json by lazy { JsonFactory().createJson(emptyList()) }
}
