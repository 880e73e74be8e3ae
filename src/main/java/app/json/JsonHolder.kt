package app.json

import json2.JsonFactory
import kotlinx.serialization.json.Json

object JsonHolder {
    /**
     * Created once, on first use; kotlin lazy synchronizes that creation by default.
     */
    @JvmStatic
    val json: Json by lazy { JsonFactory().createJson(emptyList()) }
}
