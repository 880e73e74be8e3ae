/*
 * Converts the Jackson-bound chat info response into the shared chat models, copying fields one to
 * one and mapping nullable details and credentials only when present.
 */
package com.zenrevan.android.customerapp.rest.model.chat

import `in`.porter.kmputils.chat.data.models.ChatDetailsAM

internal fun ChatInfoAM.toMP() = `in`.porter.kmputils.chat.data.models.ChatInfoAM(
  supported = supported,
  detailsAM = chatDetails?.toMP()
)

internal fun ChatInfoAM.ChatDetailsAM.toMP() = ChatDetailsAM(
  active = active,
  vendorType = vendorType.toMP(),
  userId = userId,
  userName = userName,
  channelUrl = channelUrl,
  windowDisplayName = windowDisplayName,
  credentials = credentials?.toMP()
)

internal fun ChatInfoAM.CredentialsAM.toMP() = ChatDetailsAM.CredentialsAM(
  accessKey = accessKey,
  expiresAt = expiresAt
)

/**
 * No else branch, so each new VendorType constant must be mapped here before this compiles.
 */
internal fun ChatInfoAM.ChatDetailsAM.VendorType.toMP() = when (this) {
  ChatInfoAM.ChatDetailsAM.VendorType.Sendbird -> ChatDetailsAM.VendorType.Sendbird
}
