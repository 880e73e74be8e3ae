/*
 * Holds the display strings for a choice between two assignment options, a standard one and a
 * custom one, under a shared title; each option carries a title, subtitle, description and
 * isChecked flag. Value equality is written out by hand in all three classes: equals checks
 * properties in declaration order and stops at the first mismatch, hashCode folds the same
 * properties with the multiplier 31, and toString lists them. The outer class calls the nested
 * overrides, so its results depend on every nested field, including the OfferType value in the
 * custom option.
 */
package app.booking.strings

import app.fare2.OfferType

class ZenriNixTimeVM(
    val zenriNixTimeTitle: String,
    val standardAssignmentOptionVM: StandardAssignmentOptionVM,
    val customAssignmentOptionVM: CustomAssignmentOptionVM
) {
    /**
     * All four properties take part in equals, hashCode and toString; because the is-check accepts
     * only this class, it never equals a CustomAssignmentOptionVM with the same text.
     */
    class StandardAssignmentOptionVM(
        val title: String,
        val subtitle: String,
        val description: String,
        val isChecked: Boolean
    ) {
        override fun toString(): String {
            return "StandardAssignmentOptionVM(title=$title, subtitle=$subtitle, description=$description, isChecked=$isChecked)"
        }

        override fun hashCode(): Int {
            var result = title.hashCode()
            result = 31 * result + subtitle.hashCode()
            result = 31 * result + description.hashCode()
            result = 31 * result + isChecked.hashCode()
            return result
        }

        /**
         * Any new property must be added here and in hashCode together, or equal instances could
         * hash differently.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StandardAssignmentOptionVM) return false
            if (title != other.title) return false
            if (subtitle != other.subtitle) return false
            if (description != other.description) return false
            if (isChecked != other.isChecked) return false
            return true
        }
    }

    /**
     * Unlike StandardAssignmentOptionVM, this also carries customZenriNixType. That value
     * takes part in equals, hashCode and toString, so two options with identical text but
     * different types are unequal.
     */
    class CustomAssignmentOptionVM(
        val title: String,
        val subtitle: String,
        val description: String,
        val isChecked: Boolean,
        val customZenriNixType: OfferType
    ) {
        override fun toString(): String {
            return "CustomAssignmentOptionVM(title=$title, subtitle=$subtitle, description=$description, isChecked=$isChecked, customZenriNixType=$customZenriNixType)"
        }

        /**
         * customZenriNixType enters last, so its hash is added unmultiplied after the four text
         * and flag values have been folded in.
         */
        override fun hashCode(): Int {
            var result = title.hashCode()
            result = 31 * result + subtitle.hashCode()
            result = 31 * result + description.hashCode()
            result = 31 * result + isChecked.hashCode()
            result = 31 * result + customZenriNixType.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CustomAssignmentOptionVM) return false
            if (title != other.title) return false
            if (subtitle != other.subtitle) return false
            if (description != other.description) return false
            if (isChecked != other.isChecked) return false
            if (customZenriNixType != other.customZenriNixType) return false
            return true
        }
    }

    override fun toString(): String {
        return "ZenriNixTimeVM(zenriNixTimeTitle=$zenriNixTimeTitle, standardAssignmentOptionVM=$standardAssignmentOptionVM, customAssignmentOptionVM=$customAssignmentOptionVM)"
    }

    /**
     * With hash t for the title, s for the standard option and c for the custom option, the result
     * is 31 * (31 * t + s) + c, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = zenriNixTimeTitle.hashCode()
        result = 31 * result + standardAssignmentOptionVM.hashCode()
        result = 31 * result + customAssignmentOptionVM.hashCode()
        return result
    }

    /**
     * Changing isChecked in either nested option is enough to make two otherwise matching
     * instances unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ZenriNixTimeVM) return false
        if (zenriNixTimeTitle != other.zenriNixTimeTitle) return false
        if (standardAssignmentOptionVM != other.standardAssignmentOptionVM) return false
        if (customAssignmentOptionVM != other.customAssignmentOptionVM) return false
        return true
    }
}
