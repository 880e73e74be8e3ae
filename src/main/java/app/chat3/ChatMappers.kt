/*
 * Converts chat models field by field in both directions between these types and the kmputils AM
 * types. Nested details, credentials and vendor type each go through their own converter. A null
 * details or credentials value maps to null through the safe calls.
 */
package app.chat3

import `in`.porter.kmputils.chat.data.models.ChatDetailsAM
import `in`.porter.kmputils.chat.data.models.ChatInfoAM

fun ChatInfo.toAM() = ChatInfoAM(supported = supported, detailsAM = details?.toAM())
fun ChatInfoAM.toDM() = ChatInfo(supported = supported, details = detailsAM?.toDM())

fun ChatDetails.toAM() = ChatDetailsAM(
    active = active,
    vendorType = vendorType.toAM(),
    userId = userId,
    userName = userName,
    channelUrl = channelUrl,
    windowDisplayName = windowDisplayName,
    credentials = credentials?.toAM()
)

fun ChatDetailsAM.toDM() = ChatDetails(
    active = active,
    vendorType = vendorType.toDM(),
    userId = userId,
    userName = userName,
    channelUrl = channelUrl,
    windowDisplayName = windowDisplayName,
    credentials = credentials?.toDM()
)

fun ChatDetails.Credentials.toAM() = ChatDetailsAM.CredentialsAM(
    accessKey = accessKey,
    expiresAt = expiresAt
)

fun ChatDetailsAM.CredentialsAM.toDM() = ChatDetails.Credentials(
    accessKey = accessKey,
    expiresAt = expiresAt
)

/**
 * This when is an expression with no else branch, so adding a constant to VendorType breaks
 * compilation until it is mapped here.
 */
fun ChatDetails.VendorType.toAM() =
    when (this) {
        ChatDetails.VendorType.Sendbird -> ChatDetailsAM.VendorType.Sendbird
    }

/**
 * Same exhaustive mapping in reverse; a new AM vendor also needs a branch.
 */
fun ChatDetailsAM.VendorType.toDM() =
    when (this) {
        ChatDetailsAM.VendorType.Sendbird -> ChatDetails.VendorType.Sendbird
    }
