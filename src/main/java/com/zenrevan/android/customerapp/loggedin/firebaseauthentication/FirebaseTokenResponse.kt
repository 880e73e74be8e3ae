/*
 * Holds one token string that Jackson reads from, and writes back to, the JSON field "token".
 */
package com.zenrevan.android.customerapp.loggedin.firebaseauthentication

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

class FirebaseTokenResponse @JsonCreator constructor(
  @JsonProperty("token") @get:JsonProperty("token") val token: String
) {

  companion object {
  }
}
