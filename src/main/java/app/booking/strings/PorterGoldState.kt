/*
 * Models the three mutually exclusive displays of a subscription card: not subscribed with a join
 * action, benefits unlocked with a discount amount, or subscription unlocked with a remove action.
 * Each variant overrides toString, so logs show a name that differs from its class name.
 */
package app.booking.strings

sealed class PorterGoldState {
    data class NotSubscribedState(
        val title: String,
        val joinCtaLabel: String,
    ) : PorterGoldState() {
        override fun toString(): String {
            return "PorterGoldNotSubscribedVM(title=$title, joinCtaLabel=$joinCtaLabel)"
        }
    }

    data class BenefitsUnlockedState(
        val title: String,
        val subtitle: String,
        val discountAmount: String,
    ) : PorterGoldState() {
        override fun toString(): String {
            return "PorterGoldBenefitsUnlockedVM(title=$title, subtitle=$subtitle, discountAmount=$discountAmount)"
        }
    }

    data class SubscriptionUnlockedState(
        val title: String,
        val subtitle: String,
        val removeCtaLabel: String,
    ) : PorterGoldState() {
        override fun toString(): String {
            return "PorterGoldSubscriptionUnlockedVM(title=$title, subtitle=$subtitle, removeCtaLabel=$removeCtaLabel)"
        }
    }
}
