/*
 * Models the two states of a carton-retention switch as a sealed hierarchy. The off state carries
 * only the four shared display fields. The on state adds an entry prompt, a limit text, and the
 * retained and maximum carton counts. Each state defines its own value equality, hashing and
 * string form over exactly its own constructor fields. Because each equals checks the exact
 * subclass, an off value and an on value never compare equal, even when their shared fields match.
 */
package app.help

import app.vm.FormattableStringVM as FormattableString

/**
 * The abstract members let callers read the shared title, description, price and icon without
 * first checking which state they hold.
 */
sealed class RetainCartonsToggle {
    abstract val title: String
    abstract val description: String
    /**
     * Compared with == in both states, so whether two toggles are equal also depends on how
     * FormattableString defines equals.
     */
    abstract val pricePerCarton: FormattableString
    abstract val iconUrl: String

    class RetainCartonsToggleOff(
        override val title: String,
        override val description: String,
        override val pricePerCarton: FormattableString,
        override val iconUrl: String
    ) : RetainCartonsToggle() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RetainCartonsToggleOff) return false
            return title == other.title &&
                description == other.description &&
                pricePerCarton == other.pricePerCarton &&
                iconUrl == other.iconUrl
        }

        override fun hashCode(): Int {
            var result = title.hashCode()
            result = 31 * result + description.hashCode()
            result = 31 * result + pricePerCarton.hashCode()
            result = 31 * result + iconUrl.hashCode()
            return result
        }

        override fun toString(): String {
            return "RetainCartonsToggleOff(title=$title, description=$description, " +
                "pricePerCarton=$pricePerCarton, iconUrl=$iconUrl)"
        }
    }

    /**
     * The carton counts are stored exactly as given; this class does not check retainedCartons
     * against maxCartons.
     */
    class RetainCartonsToggleOn(
        override val title: String,
        override val description: String,
        override val pricePerCarton: FormattableString,
        override val iconUrl: String,
        val enterCartonCountPrompt: String,
        val outOfMaxTxt: String,
        val retainedCartons: Int,
        val maxCartons: Int
    ) : RetainCartonsToggle() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RetainCartonsToggleOn) return false
            return title == other.title &&
                description == other.description &&
                pricePerCarton == other.pricePerCarton &&
                iconUrl == other.iconUrl &&
                enterCartonCountPrompt == other.enterCartonCountPrompt &&
                outOfMaxTxt == other.outOfMaxTxt &&
                retainedCartons == other.retainedCartons &&
                maxCartons == other.maxCartons
        }

        override fun hashCode(): Int {
            var result = title.hashCode()
            result = 31 * result + description.hashCode()
            result = 31 * result + pricePerCarton.hashCode()
            result = 31 * result + iconUrl.hashCode()
            result = 31 * result + enterCartonCountPrompt.hashCode()
            result = 31 * result + outOfMaxTxt.hashCode()
            // Int fields act as their own hash. For example, a running value of 10 with
            // retainedCartons 3 becomes 31 * 10 + 3 = 313.
            result = 31 * result + retainedCartons
            result = 31 * result + maxCartons
            return result
        }

        override fun toString(): String {
            return "RetainCartonsToggleOn(title=$title, description=$description, pricePerCarton=$pricePerCarton, " +
                "iconUrl=$iconUrl, enterCartonCountPrompt=$enterCartonCountPrompt, outOfMaxTxt=$outOfMaxTxt, " +
                "retainedCartons=$retainedCartons, maxCartons=$maxCartons)"
        }
    }
}
