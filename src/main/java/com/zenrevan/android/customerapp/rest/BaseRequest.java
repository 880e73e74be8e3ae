/*
 * Common request body: mobile and version come from the caller, while brand, client request id,
 * source and version name are set by the class itself and serialized under the snake_case keys on
 * the getters.
 */
package com.zenrevan.android.customerapp.rest;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.UUID;

@SuppressWarnings("FinalClass")
public class BaseRequest {
  public final String mobile;
  public final String clientRequestUuid;
  public final int version;
  public final String brand;

  @JsonCreator
  public BaseRequest(@JsonProperty("mobile") String mobile, @JsonProperty("version") int version) {
    this.mobile = mobile;
    this.version = version;
    // A new random UUID per object, including objects Jackson builds through the @JsonCreator
    // constructor, so an incoming client_request_uuid value is not kept.
    this.clientRequestUuid = UUID.randomUUID().toString();
    this.brand = "porter";
  }

  @JsonProperty("brand")
  public String getBrand() {
    return brand;
  }

  @JsonProperty("client_request_uuid")
  public String getClientRequestUuid() {
    return clientRequestUuid;
  }

  @JsonProperty("mobile")
  public String getMobile() {
    return mobile;
  }

  @JsonProperty("source")
  public String getSource() {
    return "android";
  }

  @JsonProperty("version")
  public int getVersion() {
    return version;
  }

  @JsonProperty("version_name")
  public String getVersionName() {
    return "6.41.3";
  }
}
