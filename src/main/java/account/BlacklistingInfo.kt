/*
 * Holds a customer's blacklisting flag with its optional type, message, balance and skip flag, and
 * converts it into BlacklistRibInfo. The conversion returns null when the customer is not
 * blacklisted. When the customer is blacklisted, it demands the fields that the type needs and
 * throws IllegalStateException through error() for any that is missing. Message2 is the nested
 * title and body pair that supplies the text.
 */
package account

import androidx.compose.runtime.internal.StabilityInferred
import app.blacklist.rib.BlacklistRibInfo
import app.blacklist.rib.BlacklistRibInfo.BlacklistRibType
import app.ui.res.getMoney

@StabilityInferred(parameters = 1)
class BlacklistingInfo(
    val isBlacklisted: Boolean,
    val skipBlacklisting: Boolean?,
    val blacklistingType: BlacklistingType?,
    val message: Message2?,
    val balance: Double?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BlacklistingInfo) return false

        if (isBlacklisted != other.isBlacklisted) return false
        if (skipBlacklisting != other.skipBlacklisting) return false
        if (blacklistingType != other.blacklistingType) return false
        if (message != other.message) return false
        // Nullable Doubles compare through equals here, so NaN matches NaN while 0.0 and -0.0 do
        // not match.
        if (balance != other.balance) return false

        return true
    }

    override fun hashCode(): Int {
        var result = isBlacklisted.hashCode()
        result = 31 * result + (skipBlacklisting?.hashCode() ?: 0)
        result = 31 * result + (blacklistingType?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (balance?.hashCode() ?: 0)
        return result
    }

    /**
     * Payment needs balance and skipBlacklisting, while Customer needs neither. Example:
     * blacklisted, Payment, balance 250.0, skip false yields PaymentDue with 250.0 as Money and
     * flag false. The same input with a null balance throws.
     */
    fun toBlacklistRibInfo(): BlacklistRibInfo? {
        return if(isBlacklisted) {
            // The title is read first, so a null message fails here before the type is looked at.
            val title = message?.title ?: error("Title can not be null")
            // The right side still means the property, which the elvis above has proven non-null.
            // From this line on, message names the local String.
            val message = message.message
            // This when covers both enum constants with no else branch, so a new constant stops it
            // compiling until that case is handled.
            val type = when (blacklistingType ?: error("blacklistingType can not be null")) {
                BlacklistingType.Payment -> {
                    val money = balance?.getMoney() ?: error("BlackListingInfo balance can not be null")
                    val canShowSkipError = skipBlacklisting ?: error("BlackListingInfo skipBlacklisting can not be null")
                    BlacklistRibType.PaymentDue(amount = money, flag = canShowSkipError)
                }
                BlacklistingType.Customer -> BlacklistRibType.FrequentCancellations
            }
            // This return leaves the function directly, so the if expression yields a value only
            // through its else branch.
            return BlacklistRibInfo(title = title, message = message, type = type)
        } else null
    }

    override fun toString(): String {
        return "BlackListingInfo(" +
                "isBlacklisted=$isBlacklisted, " +
                "skipBlacklisting=$skipBlacklisting, " +
                "blacklistingType=$blacklistingType, " +
                "message=$message, " +
                "balance=$balance" +
            ")"
    }

    enum class BlacklistingType { Payment, Customer }

    /**
     * Both parts are non-null, which is why toBlacklistRibInfo checks only the enclosing message
     * for null.
     */
    class Message2(
        val title: String,
        val message: String
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Message2) return false

            if (title != other.title) return false
            if (message != other.message) return false

            return true
        }

        override fun hashCode(): Int {
            var result = title.hashCode()
            result = 31 * result + message.hashCode()
            return result
        }

        override fun toString(): String {
            return "Message(" +
                    "title=$title, " +
                    "message=$message" +
                ")"
        }
    }
}
