/*
 * Converts blacklisting network data into BlacklistingInfo. The flags and balance are copied as
 * they are, while the nullable type and message go through the converters below.
 */
package `in`.porter.customerapp.shared.repos.accounthistory.data.model

import account.BlacklistingInfo
import `in`.porter.customerapp.shared.network.model.Message

fun BlackListingInfoAM.toDM() = BlacklistingInfo(
    isBlacklisted = isBlacklisted,
    skipBlacklisting = skipBlacklisting,
    blacklistingType = blacklistingType.toDM(),
    message = message?.toDM(),
    balance = balance
)

/**
 * The receiver is nullable, so a missing blacklisting type becomes null and the caller needs no
 * null check.
 */
fun BlackListingInfoAM.BlacklistingTypeAM?.toDM() = when (this) {
    BlackListingInfoAM.BlacklistingTypeAM.Payment -> BlacklistingInfo.BlacklistingType.Payment
    BlackListingInfoAM.BlacklistingTypeAM.Customer -> BlacklistingInfo.BlacklistingType.Customer
    null -> null
}

fun Message.toDM() = BlacklistingInfo.Message2(title = title, message = message)
