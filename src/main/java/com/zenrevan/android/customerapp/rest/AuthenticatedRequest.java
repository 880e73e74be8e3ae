/*
 * Adds an auth token, serialized as auth_token, to the fields inherited from BaseRequest.
 */
package com.zenrevan.android.customerapp.rest;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

@SuppressWarnings("FinalClass")
public class AuthenticatedRequest extends BaseRequest {
  public final String authToken;

  @JsonCreator
  public AuthenticatedRequest(
      @JsonProperty("mobile") String mobile,
      @JsonProperty("version") int version,
      @JsonProperty("auth_token") String authToken
  ) {

    // Going through the base constructor also gives the request a new client_request_uuid, even
    // when it is built from JSON.
    super(mobile, version);
    this.authToken = authToken;
  }

  @JsonProperty("auth_token")
  public String getAuthToken() {
    return authToken;
  }
}
