/*
 * Error body read from JSON: the numeric status and the error message, keyed status and error.
 */
package com.zenrevan.android.customerapp.rest;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

@SuppressWarnings("FinalClass")
public class ErrorResponse {
  public final int status;
  public final String error;

  @JsonCreator
  public ErrorResponse(
      @JsonProperty("status") int status,
      @JsonProperty("error") String error
  ) {
    this.status = status;
    this.error = error;
  }

  @JsonProperty("error")
  public String getError() {
    return error;
  }

  @JsonProperty("status")
  public int getStatusCode() {
    return status;
  }
}
