/*
 * Built by Jackson from the keys mobile, version, auth_token and registration_id, passing the
 * first three to AuthenticatedRequest and keeping the registration id, which the getter writes
 * back under registration_id.
 */
package com.zenrevan.android.customerapp.rest;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class FcmRegistrationRequest extends AuthenticatedRequest {
  private final String registrationId;

  @JsonCreator
  public FcmRegistrationRequest(
          @JsonProperty("mobile") String mobile,
          @JsonProperty("version") int version,
          @JsonProperty("auth_token") String authToken,
          @JsonProperty(registrationIdField) String registrationId) {
    super(mobile, version, authToken);
    this.registrationId = registrationId;
  }

  /**
   * Being a compile-time constant, this can be used in the annotations above even though it is
   * declared after them.
   */
  private static final String registrationIdField = "registration_id";

  /**
   * JSON SnakeCase field `registration_id`. <br/>
   * Registration ID provided by FCM.
   *
   * @return registration id
   */
  @JsonProperty(registrationIdField)
  public String getRegistraionId() {
    return registrationId;
  }
}
