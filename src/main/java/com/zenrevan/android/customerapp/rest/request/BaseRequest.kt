/*
 * Supplies fields that subclasses inherit: a per-instance request UUID plus fixed brand, source,
 * version and version name values.
 */
package com.zenrevan.android.customerapp.rest.request

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.UUID

open class BaseRequest @JsonCreator constructor() {

  /**
   * Generated once when the object is built, so sending the same instance twice repeats the id,
   * while each new instance gets a fresh one.
   */
  @get:JsonProperty("client_request_uuid")
  val clientRequestUuid: String = UUID.randomUUID().toString()

  @get:JsonProperty("brand")
  val brand: String = "porter"

  @get:JsonProperty("source")
  val source: String
    get() = "android"

  @get:JsonProperty("version")
  val version: Int
    get() = 583

  @get:JsonProperty("version_name")
  val versionName: String
    get() = "6.41.3"

  companion object
}
