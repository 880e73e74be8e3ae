package com.zenrevan.android.customerapp.rest.model.chat

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Api response model class for Chat info.
 *
 * @param supported boolean to check whether chat is enabled or not.
 * @param chatDetails chat details.
 */
data class ChatInfoAM @JsonCreator constructor(
  @get:JsonProperty("supported")
  @param:JsonProperty("supported")
  val supported: Boolean,
  @get:JsonProperty("details")
  @param:JsonProperty("details")
  val chatDetails: ChatDetailsAM?
) {

  /**
   * Chat details.
   *
   * @param active boolean to check whether chat is active or not.
   * @param vendorType vendor type for chat. e.g SendBird.
   * @param userId user id.
   * @param userName user name.
   * @param channelUrl channel url.
   * @param windowDisplayName window display name.
   * @param credentials credentials required to start chat session.
   */
  data class ChatDetailsAM @JsonCreator constructor(
    @get:JsonProperty("active")
    @param:JsonProperty("active")
    val active: Boolean,
    @get:JsonProperty("vendor_type")
    @param:JsonProperty("vendor_type")
    val vendorType: VendorType,
    @get:JsonProperty("vendor_user_id")
    @param:JsonProperty("vendor_user_id")
    val userId: String,
    @get:JsonProperty("vendor_user_name")
    @param:JsonProperty("vendor_user_name")
    val userName: String,
    @get:JsonProperty("channel_url")
    @param:JsonProperty("channel_url")
    val channelUrl: String,
    @get:JsonProperty("window_display_name")
    @param:JsonProperty("window_display_name")
    val windowDisplayName: String,
    @get:JsonProperty("credentials")
    @param:JsonProperty("credentials")
    val credentials: CredentialsAM?
  ) {

    /**
     * Vendor type for chat.
     */
    enum class VendorType {
      /**
       * Jackson maps only the string "SENDBIRD" to this constant; any other vendor_type fails
       * deserialization. A new constant also needs a branch in VendorType.toMP(), whose when has
       * no else.
       */
      @JsonProperty("SENDBIRD") Sendbird
    }

    companion object
  }

  /**
   * Credentials for chat. e.g. sendbird access token.
   *
   * @param expiresAt expiry timestamp.
   * @param accessKey key to use.
   */
  data class CredentialsAM @JsonCreator constructor(
    @get:JsonProperty("access_key")
    @param:JsonProperty("access_key")
    val accessKey: String,
    @get:JsonProperty("expires_at")
    @param:JsonProperty("expires_at")
    val expiresAt: String
  ) {
    /**
     * expiresAt is kept as the raw string; no parsing happens here.
     */
    companion object
  }

  /**
   * Empty companion so extension functions can be declared on ChatInfoAM.Companion; ChatDetailsAM
   * and CredentialsAM each have their own.
   */
  companion object
}
