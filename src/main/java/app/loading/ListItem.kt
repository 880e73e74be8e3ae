/*
 * Defines a closed, immutable set of list-row models: one header row and a sealed branch of
 * vehicle rows (enabled, disabled, enlarged and selected, several with a V2 variant), plus a
 * DiscountInfo record used by one selected variant. Each class is a plain class whose hand-written
 * equals, hashCode and toString together give value semantics over every constructor property,
 * much like a data class but without copy or componentN functions. The rows hold text and flags
 * that are already formatted, so these classes only carry, compare and print values. Because the
 * hierarchy is sealed, a `when` over ListItem or VehicleItemVM can be exhaustive without an else
 * branch.
 */
package app.loading

import app.fleet.BookingOption

/**
 * Sealed root whose only direct subtypes are the two nested below, HeaderItemVM and the
 * VehicleItemVM branch, so the set of row kinds is closed at compile time.
 */
sealed class ListItem {
    /**
     * Header row holding a single title; two headers are equal exactly when their titles are
     * equal, so equality never depends on instance identity.
     */
    class HeaderItemVM(val titleTxt: String) : ListItem() {
        /**
         * Same pattern as every equals in this hierarchy: a fast identity check, an exact-type
         * check, then property comparisons that return false at the first mismatch.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            // `!is` also rejects null, so a null argument returns false without a separate check;
            // Kotlin classes are final by default, so no subclass can make this test asymmetric.
            if (other !is HeaderItemVM) {
                return false
            }
            // After the `is` test succeeds this cast cannot fail and `o` cannot be null, so the
            // `!!` on the next line never throws.
            val o = other as HeaderItemVM?

            if (titleTxt != o!!.titleTxt) {
                return false
            }
            return true
        }

        /**
         * The hash is just the title's String hash, which keeps it consistent with equals because
         * equal titles give equal hashes; for example, a title of "A" hashes to 65.
         */
        override fun hashCode(): Int {
            var result = titleTxt.hashCode()
            return result

        }


        /**
         * Builds text of the shape HeaderItemVM(titleTxt=...), the same layout a data class would
         * print.
         */
        override fun toString(): String {
            val sb = StringBuilder()
            sb.append("HeaderItemVM")
            sb.append("(")
            sb.append("titleTxt=").append(titleTxt)
            sb.append(")")
            return sb.toString()
        }
    }


    /**
     * Sealed branch for vehicle rows; its nested subclasses are the only VehicleItemVM kinds,
     * while DiscountInfo is nested here without extending it, so a `when` over VehicleItemVM never
     * has to handle DiscountInfo.
     */
    sealed class VehicleItemVM : ListItem() {


        /**
         * A further sealed split, so code can treat both enabled variants together with one `is
         * EnabledVehicleItem` check and still tell them apart by class.
         */
        sealed class EnabledVehicleItem : VehicleItemVM() {
            /**
             * Enabled row carrying newTxt and newTxtV2 as two separate optional texts; the
             * non-null properties (id, name, icon, fare and capacity text) must be supplied at
             * construction, while the nullable ones may be absent.
             */
            class EnabledVehicleItemVM(
                val id: Int,
                val vehicleName: String,
                val vehicleIcon: String,
                val etaTxt: String?,
                val fareTxt: String,
                val discountText: String?,
                val capacityTxt: String,
                val fareSupportingText: String?,
                val newTxt: String?,
                val showCouponIcon: Boolean,
                val showPorterGoldIcon: Boolean,
                val vehicleUspTagMessage: String?,
                val newTxtV2: String?,
                val showPriceDrop: Boolean
            ) : EnabledVehicleItem() {
                /**
                 * Field-by-field equality over all fourteen properties in declaration order.
                 * Nullable strings compare with Kotlin's null-safe !=, so two nulls count as equal
                 * and a null never equals a non-null value.
                 */
                override fun equals(other: Any?): Boolean {
                    if (this === other) {
                        return true
                    }
                    // Exact class check: an EnabledVehicleItemVMV2 whose shared values are
                    // identical is still unequal to this class, because the sibling classes never
                    // match each other.
                    if (other !is EnabledVehicleItemVM) {
                        return false
                    }
                    val o = other as EnabledVehicleItemVM?

                    if (id != o!!.id) {
                        return false
                    }
                    if (vehicleName != o.vehicleName) {
                        return false
                    }
                    if (vehicleIcon != o.vehicleIcon) {
                        return false
                    }
                    if (etaTxt != o.etaTxt) {
                        return false
                    }
                    if (fareTxt != o.fareTxt) {
                        return false
                    }
                    if (discountText != o.discountText) {
                        return false
                    }
                    if (capacityTxt != o.capacityTxt) {
                        return false
                    }
                    if (fareSupportingText != o.fareSupportingText) {
                        return false
                    }
                    if (newTxt != o.newTxt) {
                        return false
                    }
                    if (showCouponIcon != o.showCouponIcon) {
                        return false
                    }
                    if (showPorterGoldIcon != o.showPorterGoldIcon) {
                        return false
                    }
                    if (vehicleUspTagMessage != o.vehicleUspTagMessage) {
                        return false
                    }
                    if (newTxtV2 != o.newTxtV2) {
                        return false
                    }
                    // The last property decides the result directly; true is returned only when
                    // every earlier comparison passed and showPriceDrop matches as well.
                    return if (showPriceDrop != o.showPriceDrop) {
                        false
                    } else true
                }

                /**
                 * Standard 31-multiplier polynomial over the same fields that equals compares,
                 * which keeps the rule that equal rows hash equally. A property added to equals
                 * must also be folded in here. Int arithmetic wraps on overflow without error.
                 */
                override fun hashCode(): Int {
                    // The seed is the id itself, because Int.hashCode returns the value. With id 7
                    // the result starts at 7, and the next step gives 31*7 + the vehicleName hash,
                    // that is 217 plus that hash.
                    var result = id.hashCode()
                    result = 31 * result + vehicleName.hashCode()
                    result = 31 * result + vehicleIcon.hashCode()
                    // A null optional contributes 0, which matches the null-safe comparison in
                    // equals, where two nulls count as equal.
                    result = 31 * result + (if (etaTxt == null) 0 else etaTxt.hashCode())
                    result = 31 * result + fareTxt.hashCode()
                    result = 31 * result + (if (discountText == null) 0 else discountText.hashCode())
                    result = 31 * result + capacityTxt.hashCode()
                    result = 31 * result + (if (fareSupportingText == null) 0 else fareSupportingText.hashCode())
                    result = 31 * result + if (newTxt == null) 0 else newTxt.hashCode()
                    // On the JVM, Boolean.hashCode yields 1231 for true and 1237 for false, so
                    // flipping showCouponIcon alone shifts the running value by 6 at this step
                    // before later multiplications spread the difference.
                    result = 31 * result + showCouponIcon.hashCode()
                    result = 31 * result + showPorterGoldIcon.hashCode()
                    result = 31 * result + if (vehicleUspTagMessage == null) 0 else vehicleUspTagMessage.hashCode()
                    result = 31 * result + if (newTxtV2 == null) 0 else newTxtV2.hashCode()
                    result = 31 * result + showPriceDrop.hashCode()
                    return result

                }


                /**
                 * Prints every property in declaration order as name=value separated by ", "; a
                 * null optional prints as the text null, because StringBuilder.append writes that
                 * for a null string.
                 */
                override fun toString(): String {
                    val sb = StringBuilder()
                    sb.append("EnabledVehicleItemVM")
                    sb.append("(")
                    sb.append("id=").append(id)
                    sb.append(", ")
                    sb.append("vehicleName=").append(vehicleName)
                    sb.append(", ")
                    sb.append("vehicleIcon=").append(vehicleIcon)
                    sb.append(", ")
                    sb.append("etaTxt=").append(etaTxt)
                    sb.append(", ")
                    sb.append("fareTxt=").append(fareTxt)
                    sb.append(", ")
                    sb.append("discountText=").append(discountText)
                    sb.append(", ")
                    sb.append("capacityTxt=").append(capacityTxt)
                    sb.append(", ")
                    sb.append("fareSupportingText=").append(fareSupportingText)
                    sb.append(", ")
                    sb.append("newTxt=").append(newTxt)
                    sb.append(", ")
                    sb.append("showCouponIcon=").append(showCouponIcon)
                    sb.append(", ")
                    sb.append("showPorterGoldIcon=").append(showPorterGoldIcon)
                    sb.append(", ")
                    sb.append("vehicleUspTagMessage=").append(vehicleUspTagMessage)
                    sb.append(", ")
                    sb.append("newTxtV2=").append(newTxtV2)
                    sb.append(", ")
                    sb.append("showPriceDrop=").append(showPriceDrop)
                    sb.append(")")
                    return sb.toString()
                }
            }

            /**
             * Sibling of EnabledVehicleItemVM with the same first twelve properties; in place of
             * newTxtV2 it carries a VehicleHeaderInfo.UspInfo, which equals, hashCode and toString
             * hand off to that type.
             */
            class EnabledVehicleItemVMV2(
                val id: Int,
                val vehicleName: String,
                val vehicleIcon: String,
                val etaTxt: String?,
                val fareTxt: String,
                val discountText: String?,
                val capacityTxt: String,
                val fareSupportingText: String?,
                val newTxt: String?,
                val showCouponIcon: Boolean,
                val showPorterGoldIcon: Boolean,
                val vehicleUspTagMessage: String?,
                val uspInfo: VehicleHeaderInfo.UspInfo?,
                val showPriceDrop: Boolean
            ) : EnabledVehicleItem() {
                /**
                 * Same field-by-field scheme as the sibling class, over fourteen properties;
                 * uspInfo is compared through its own equals, so how deep that comparison goes
                 * depends on the UspInfo type.
                 */
                override fun equals(other: Any?): Boolean {
                    if (this === other) {
                        return true
                    }
                    if (other !is EnabledVehicleItemVMV2) {
                        return false
                    }
                    val o = other as EnabledVehicleItemVMV2?

                    if (id != o!!.id) {
                        return false
                    }
                    if (vehicleName != o.vehicleName) {
                        return false
                    }
                    if (vehicleIcon != o.vehicleIcon) {
                        return false
                    }
                    if (etaTxt != o.etaTxt) {
                        return false
                    }
                    if (fareTxt != o.fareTxt) {
                        return false
                    }
                    if (discountText != o.discountText) {
                        return false
                    }
                    if (capacityTxt != o.capacityTxt) {
                        return false
                    }
                    if (fareSupportingText != o.fareSupportingText) {
                        return false
                    }
                    if (newTxt != o.newTxt) {
                        return false
                    }
                    if (showCouponIcon != o.showCouponIcon) {
                        return false
                    }
                    if (showPorterGoldIcon != o.showPorterGoldIcon) {
                        return false
                    }
                    if (vehicleUspTagMessage != o.vehicleUspTagMessage) {
                        return false
                    }
                    // A null uspInfo equals only another null; when the left side is non-null, the
                    // comparison calls UspInfo.equals.
                    if (uspInfo != o.uspInfo) {
                        return false
                    }
                    return if (showPriceDrop != o.showPriceDrop) {
                        false
                    } else true
                }

                /**
                 * Folds the same fourteen properties as equals, in the same order. uspInfo
                 * contributes its own hashCode, so this hash agrees with equals only as long as
                 * UspInfo's hashCode agrees with its equals.
                 */
                override fun hashCode(): Int {
                    var result = id.hashCode()
                    result = 31 * result + vehicleName.hashCode()
                    result = 31 * result + vehicleIcon.hashCode()
                    result = 31 * result + (if (etaTxt == null) 0 else etaTxt.hashCode())
                    result = 31 * result + fareTxt.hashCode()
                    result = 31 * result + (if (discountText == null) 0 else discountText.hashCode())
                    result = 31 * result + capacityTxt.hashCode()
                    result = 31 * result + (if (fareSupportingText == null) 0 else fareSupportingText.hashCode())
                    result = 31 * result + if (newTxt == null) 0 else newTxt.hashCode()
                    result = 31 * result + showCouponIcon.hashCode()
                    result = 31 * result + showPorterGoldIcon.hashCode()
                    result = 31 * result + if (vehicleUspTagMessage == null) 0 else vehicleUspTagMessage.hashCode()
                    result = 31 * result + if (uspInfo == null) 0 else uspInfo.hashCode()
                    result = 31 * result + showPriceDrop.hashCode()
                    return result

                }


                /**
                 * uspInfo is printed through its own toString, so how it appears inside this
                 * output depends on that type.
                 */
                override fun toString(): String {
                    val sb = StringBuilder()
                    sb.append("EnabledVehicleItemVMV2")
                    sb.append("(")
                    sb.append("id=").append(id)
                    sb.append(", ")
                    sb.append("vehicleName=").append(vehicleName)
                    sb.append(", ")
                    sb.append("vehicleIcon=").append(vehicleIcon)
                    sb.append(", ")
                    sb.append("etaTxt=").append(etaTxt)
                    sb.append(", ")
                    sb.append("fareTxt=").append(fareTxt)
                    sb.append(", ")
                    sb.append("discountText=").append(discountText)
                    sb.append(", ")
                    sb.append("capacityTxt=").append(capacityTxt)
                    sb.append(", ")
                    sb.append("fareSupportingText=").append(fareSupportingText)
                    sb.append(", ")
                    sb.append("newTxt=").append(newTxt)
                    sb.append(", ")
                    sb.append("showCouponIcon=").append(showCouponIcon)
                    sb.append(", ")
                    sb.append("showPorterGoldIcon=").append(showPorterGoldIcon)
                    sb.append(", ")
                    sb.append("vehicleUspTagMessage=").append(vehicleUspTagMessage)
                    sb.append(", ")
                    sb.append("uspInfo=").append(uspInfo)
                    sb.append(", ")
                    sb.append("showPriceDrop=").append(showPriceDrop)
                    sb.append(")")
                    return sb.toString()
                }
            }
        }


        /**
         * Disabled row: it has no usp message, no newTxtV2 and no price-drop flag, but adds an
         * isRestricted flag. It extends VehicleItemVM directly, so an `is EnabledVehicleItem`
         * check never matches it.
         */
        class DisabledVehicleItemVM(
            val id: Int,
            val vehicleName: String,
            val vehicleIcon: String,
            val etaTxt: String?,
            val fareTxt: String,
            val discountText: String?,
            val capacityTxt: String,
            val fareSupportingText: String?,
            val showCouponIcon: Boolean,
            val showPorterGoldIcon: Boolean,
            val newTxt: String?,
            val isRestricted: Boolean
        ) : VehicleItemVM() {
            /**
             * Compares twelve properties in constructor order, so newTxt is checked after the two
             * icon flags rather than before them as in the enabled rows.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }
                if (other !is DisabledVehicleItemVM) {
                    return false
                }
                val o = other as DisabledVehicleItemVM?

                if (id != o!!.id) {
                    return false
                }
                if (vehicleName != o.vehicleName) {
                    return false
                }
                if (vehicleIcon != o.vehicleIcon) {
                    return false
                }
                if (etaTxt != o.etaTxt) {
                    return false
                }
                if (fareTxt != o.fareTxt) {
                    return false
                }
                if (discountText != o.discountText) {
                    return false
                }
                if (capacityTxt != o.capacityTxt) {
                    return false
                }
                if (fareSupportingText != o.fareSupportingText) {
                    return false
                }
                if (showCouponIcon != o.showCouponIcon) {
                    return false
                }
                if (showPorterGoldIcon != o.showPorterGoldIcon) {
                    return false
                }
                if (newTxt != o.newTxt) {
                    return false
                }
                // isRestricted is the final comparison; two rows that match in everything except
                // this flag are unequal, so toggling it produces a distinct value.
                return if (isRestricted != o.isRestricted) {
                    false
                } else true
            }

            /**
             * Mixes the twelve properties in the order equals checks them. The order changes only
             * the number produced, not correctness, provided the set of fields matches equals.
             */
            override fun hashCode(): Int {
                var result = id.hashCode()
                result = 31 * result + vehicleName.hashCode()
                result = 31 * result + vehicleIcon.hashCode()
                result = 31 * result + (if (etaTxt == null) 0 else etaTxt.hashCode())
                result = 31 * result + fareTxt.hashCode()
                result = 31 * result + (if (discountText == null) 0 else discountText.hashCode())
                result = 31 * result + capacityTxt.hashCode()
                result = 31 * result + (if (fareSupportingText == null) 0 else fareSupportingText.hashCode())
                result = 31 * result + showCouponIcon.hashCode()
                result = 31 * result + showPorterGoldIcon.hashCode()
                // The nullable newTxt sits after the flags here and contributes 0 when null.
                result = 31 * result + if (newTxt == null) 0 else newTxt.hashCode()
                result = 31 * result + isRestricted.hashCode()
                return result

            }


            /**
             * Output order follows the constructor, so isRestricted is the last entry.
             */
            override fun toString(): String {
                val sb = StringBuilder()
                sb.append("DisabledVehicleItemVM")
                sb.append("(")
                sb.append("id=").append(id)
                sb.append(", ")
                sb.append("vehicleName=").append(vehicleName)
                sb.append(", ")
                sb.append("vehicleIcon=").append(vehicleIcon)
                sb.append(", ")
                sb.append("etaTxt=").append(etaTxt)
                sb.append(", ")
                sb.append("fareTxt=").append(fareTxt)
                sb.append(", ")
                sb.append("discountText=").append(discountText)
                sb.append(", ")
                sb.append("capacityTxt=").append(capacityTxt)
                sb.append(", ")
                sb.append("fareSupportingText=").append(fareSupportingText)
                sb.append(", ")
                sb.append("showCouponIcon=").append(showCouponIcon)
                sb.append(", ")
                sb.append("showPorterGoldIcon=").append(showPorterGoldIcon)
                sb.append(", ")
                sb.append("newTxt=").append(newTxt)
                sb.append(", ")
                sb.append("isRestricted=").append(isRestricted)
                sb.append(")")
                return sb.toString()
            }
        }

        /**
         * V2 of the disabled row: it keeps every property of DisabledVehicleItemVM and adds
         * uspInfo, which is placed between fareSupportingText and newTxt in constructor order.
         * Positional calls must follow this order rather than the first form's.
         */
        class DisabledVehicleItemVMV2(
            val id: Int,
            val vehicleName: String,
            val vehicleIcon: String,
            val etaTxt: String?,
            val fareTxt: String,
            val discountText: String?,
            val capacityTxt: String,
            val fareSupportingText: String?,
            val uspInfo: VehicleHeaderInfo.UspInfo?,
            val newTxt: String?,
            val showCouponIcon: Boolean,
            val showPorterGoldIcon: Boolean,
            val isRestricted: Boolean
        ) : VehicleItemVM() {
            /**
             * Thirteen-property equality; uspInfo is checked ninth, directly after
             * fareSupportingText, in step with the constructor.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }
                if (other !is DisabledVehicleItemVMV2) {
                    return false
                }
                val o = other as DisabledVehicleItemVMV2?

                if (id != o!!.id) {
                    return false
                }
                if (vehicleName != o.vehicleName) {
                    return false
                }
                if (vehicleIcon != o.vehicleIcon) {
                    return false
                }
                if (etaTxt != o.etaTxt) {
                    return false
                }
                if (fareTxt != o.fareTxt) {
                    return false
                }
                if (discountText != o.discountText) {
                    return false
                }
                if (capacityTxt != o.capacityTxt) {
                    return false
                }
                if (fareSupportingText != o.fareSupportingText) {
                    return false
                }
                if (uspInfo != o.uspInfo) {
                    return false
                }
                if (newTxt != o.newTxt) {
                    return false
                }
                if (showCouponIcon != o.showCouponIcon) {
                    return false
                }
                if (showPorterGoldIcon != o.showPorterGoldIcon) {
                    return false
                }
                return if (isRestricted != o.isRestricted) {
                    false
                } else true
            }

            /**
             * Hashes the same thirteen properties that equals compares; a null uspInfo and a null
             * newTxt each contribute 0.
             */
            override fun hashCode(): Int {
                var result = id.hashCode()
                result = 31 * result + vehicleName.hashCode()
                result = 31 * result + vehicleIcon.hashCode()
                result = 31 * result + (if (etaTxt == null) 0 else etaTxt.hashCode())
                result = 31 * result + fareTxt.hashCode()
                result = 31 * result + (if (discountText == null) 0 else discountText.hashCode())
                result = 31 * result + capacityTxt.hashCode()
                result = 31 * result + (if (fareSupportingText == null) 0 else fareSupportingText.hashCode())
                result = 31 * result + if (uspInfo == null) 0 else uspInfo.hashCode()
                result = 31 * result + if (newTxt == null) 0 else newTxt.hashCode()
                result = 31 * result + showCouponIcon.hashCode()
                result = 31 * result + showPorterGoldIcon.hashCode()
                result = 31 * result + isRestricted.hashCode()
                return result

            }


            /**
             * The printed order follows the constructor, so uspInfo appears before newTxt.
             */
            override fun toString(): String {
                val sb = StringBuilder()
                sb.append("DisabledVehicleItemVMV2")
                sb.append("(")
                sb.append("id=").append(id)
                sb.append(", ")
                sb.append("vehicleName=").append(vehicleName)
                sb.append(", ")
                sb.append("vehicleIcon=").append(vehicleIcon)
                sb.append(", ")
                sb.append("etaTxt=").append(etaTxt)
                sb.append(", ")
                sb.append("fareTxt=").append(fareTxt)
                sb.append(", ")
                sb.append("discountText=").append(discountText)
                sb.append(", ")
                sb.append("capacityTxt=").append(capacityTxt)
                sb.append(", ")
                sb.append("fareSupportingText=").append(fareSupportingText)
                sb.append(", ")
                sb.append("uspInfo=").append(uspInfo)
                sb.append(", ")
                sb.append("newTxt=").append(newTxt)
                sb.append(", ")
                sb.append("showCouponIcon=").append(showCouponIcon)
                sb.append(", ")
                sb.append("showPorterGoldIcon=").append(showPorterGoldIcon)
                sb.append(", ")
                sb.append("isRestricted=").append(isRestricted)
                sb.append(")")
                return sb.toString()
            }
        }

        /**
         * Enlarged row with no Boolean properties: the coupon, gold and price-drop cues arrive as
         * optional texts. It also holds a required sizeTxt and an optional value-added service
         * text together with an optional BookingOption icon.
         */
        class EnlargedVehicleItemVM(
            val id: Int,
            val vehicleName: String,
            val vehicleIcon: String,
            val etaTxt: String?,
            val fareTxt: String,
            val discountText: String?,
            val capacityTxt: String,
            val fareSupportingText: String?,
            val sizeTxt: String,
            val valueAddedServiceTxt: String?,
            val valueAddedServiceIcon: BookingOption?,
            val couponOfferTxt: String?,
            val porterGoldOfferTxt: String?,
            val priceDropTxt: String?
        ) : VehicleItemVM() {
            /**
             * Fourteen-property equality; valueAddedServiceIcon is a BookingOption from app.fleet
             * and is compared through BookingOption's equals.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }
                if (other !is EnlargedVehicleItemVM) {
                    return false
                }
                val o = other as EnlargedVehicleItemVM?

                if (id != o!!.id) {
                    return false
                }
                if (vehicleName != o.vehicleName) {
                    return false
                }
                if (vehicleIcon != o.vehicleIcon) {
                    return false
                }
                if (etaTxt != o.etaTxt) {
                    return false
                }
                if (fareTxt != o.fareTxt) {
                    return false
                }
                if (discountText != o.discountText) {
                    return false
                }
                if (capacityTxt != o.capacityTxt) {
                    return false
                }
                if (fareSupportingText != o.fareSupportingText) {
                    return false
                }
                if (sizeTxt != o.sizeTxt) {
                    return false
                }
                if (valueAddedServiceTxt != o.valueAddedServiceTxt) {
                    return false
                }
                if (valueAddedServiceIcon != o.valueAddedServiceIcon) {
                    return false
                }
                if (couponOfferTxt != o.couponOfferTxt) {
                    return false
                }
                if (porterGoldOfferTxt != o.porterGoldOfferTxt) {
                    return false
                }
                // Two rows that differ only in whether priceDropTxt is null fail here, because the
                // null-safe != treats null and any string as different.
                return if (priceDropTxt != o.priceDropTxt)
                    false
                else true
                         }

            /**
             * Same 31-based fold over the fourteen properties; each multiline if-else below is a
             * single term that adds either 0 for a null property or that property's hash.
             */
            override fun hashCode(): Int {
                var result = id.hashCode()
                result = 31 * result + vehicleName.hashCode()
                result = 31 * result + vehicleIcon.hashCode()
                result = 31 * result + (if (etaTxt == null) 0 else etaTxt.hashCode())
                result = 31 * result + fareTxt.hashCode()
                result = 31 * result + (if (discountText == null) 0 else discountText.hashCode())
                result = 31 * result + capacityTxt.hashCode()
                result = 31 * result + (if (fareSupportingText == null) 0 else fareSupportingText.hashCode())
                result = 31 * result + sizeTxt.hashCode()
                // The if expression is the right operand of +, so the multiply-and-add applies to
                // whichever branch is taken; breaking the line after the condition does not end
                // the statement.
                result = 31 * result + if (valueAddedServiceTxt == null)
                    0
                else
                    valueAddedServiceTxt.hashCode()
                result = 31 * result + if (valueAddedServiceIcon == null) 0
                else
                    valueAddedServiceIcon.hashCode()
                result = 31 * result + if (couponOfferTxt == null)
                    0
                else
                    couponOfferTxt.hashCode()
                // A trailing + makes the expression continue on the next lines, so the
                // porterGoldOfferTxt term is still added to 31 * result.
                result = 31 * result +
                    if (porterGoldOfferTxt == null )
                        0
                    else
                        porterGoldOfferTxt.hashCode()
                result = 31 * result + if(priceDropTxt == null)0 else priceDropTxt.hashCode()
                return result
            }

            /**
             * valueAddedServiceIcon is printed through BookingOption's toString.
             */
            override fun toString(): String {
                val sb = StringBuilder()
                sb.append("EnlargedVehicleItemVM")
                sb.append("(")
                sb.append("id=").append(id)
                sb.append(", ")
                sb.append("vehicleName=").append(vehicleName)
                sb.append(", ")
                sb.append("vehicleIcon=").append(vehicleIcon)
                sb.append(", ")
                sb.append("etaTxt=").append(etaTxt)
                sb.append(", ")
                sb.append("fareTxt=").append(fareTxt)
                sb.append(", ")
                sb.append("discountText=").append(discountText)
                sb.append(", ")
                sb.append("capacityTxt=").append(capacityTxt)
                sb.append(", ")
                sb.append("fareSupportingText=").append(fareSupportingText)
                sb.append(", ")
                sb.append("sizeTxt=").append(sizeTxt)
                sb.append(", ")
                sb.append("valueAddedServiceTxt=").append(valueAddedServiceTxt)
                sb.append(", ")
                sb.append("valueAddedServiceIcon=").append(valueAddedServiceIcon)
                sb.append(", ")
                sb.append("couponOfferTxt=").append(couponOfferTxt)
                sb.append(", ")
                sb.append("porterGoldOfferTxt=").append(porterGoldOfferTxt)
                sb.append(", ")
                sb.append("priceDropTxt=").append(priceDropTxt)
                sb.append(")")
                return sb.toString()
            }
        }

        /**
         * Pairs a discount text with the kind of offer it comes from, and SelectedVehicleItemVMV2
         * holds it as discountInfo. It extends neither VehicleItemVM nor ListItem, so it cannot
         * stand as a list row by itself.
         */
        class DiscountInfo(
            val discountText: String,
            val offerType: OfferType
        ) {
            /**
             * Two offer kinds. Enum constants are compared by identity, so Coupon never equals
             * PorterGold.
             */
            enum class OfferType {
                Coupon,
                PorterGold
            }

            /**
             * Equal when both discountText and offerType match; the same text under a different
             * offer type is a different value.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }
                if (other !is DiscountInfo) {
                    return false
                }
                val o = other as DiscountInfo?

                if (discountText != o!!.discountText) {
                    return false
                }
                return if (offerType != o.offerType) {
                    false
                } else true
            }

            /**
             * offerType contributes the enum constant's hashCode, which on the JVM is
             * identity-based. The resulting number can differ between process runs, though it
             * stays stable within one run.
             */
            override fun hashCode(): Int {
                // For example, a discountText of "A" seeds the hash with 65, and the next step
                // gives 31*65 = 2015 plus the offerType hash.
                var result = discountText.hashCode()
                result = 31 * result + offerType.hashCode()
                return result

            }


            /**
             * Enum values print as their constant name, giving output such as
             * DiscountInfo(discountText=..., offerType=Coupon).
             */
            override fun toString(): String {
                val sb = StringBuilder()
                sb.append("DiscountInfo")
                sb.append("(")
                sb.append("discountText=").append(discountText)
                sb.append(", ")
                sb.append("offerType=").append(offerType)
                sb.append(")")
                return sb.toString()
            }

        }

        /**
         * Selected row: like the enlarged row it carries the offer cues as optional texts, and it
         * adds an optional VehicleHeaderInfo banner; it has no size or value-added service
         * properties.
         */
        class SelectedVehicleItemVM(
            val id: Int,
            val vehicleName: String,
            val vehicleIcon: String,
            val etaTxt: String?,
            val fareTxt: String,
            val discountText: String?,
            val capacityTxt: String,
            val fareSupportingText: String?,
            val couponOfferTxt: String?,
            val porterGoldOfferTxt: String?,
            val infoBannerVm: VehicleHeaderInfo?,
            val priceDropTxt: String?
        ) : VehicleItemVM() {
            /**
             * Twelve-property equality; infoBannerVm is compared through VehicleHeaderInfo's
             * equals.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }
                if (other !is SelectedVehicleItemVM) {
                    return false
                }
                val o = other as SelectedVehicleItemVM?

                if (id != o!!.id) {
                    return false
                }
                if (vehicleName != o.vehicleName) {
                    return false
                }
                if (vehicleIcon != o.vehicleIcon) {
                    return false
                }
                if (etaTxt != o.etaTxt) {
                    return false
                }
                if (fareTxt != o.fareTxt) {
                    return false
                }
                if (discountText != o.discountText) {
                    return false
                }
                if (capacityTxt != o.capacityTxt) {
                    return false
                }
                if (fareSupportingText != o.fareSupportingText) {
                    return false
                }
                if (couponOfferTxt != o.couponOfferTxt) {
                    return false
                }
                if (porterGoldOfferTxt != o.porterGoldOfferTxt) {
                    return false
                }
                if (infoBannerVm != o.infoBannerVm) {
                    return false
                }
                return if (priceDropTxt != o.priceDropTxt) {
                    false
                } else true
                             }

            /**
             * Fold over the same twelve properties that equals compares; a null infoBannerVm
             * contributes 0.
             */
            override fun hashCode(): Int {
                var result = id.hashCode()
                result = 31 * result + vehicleName.hashCode()
                result = 31 * result + vehicleIcon.hashCode()
                result = 31 * result + (if (etaTxt == null) 0 else etaTxt.hashCode())
                result = 31 * result + fareTxt.hashCode()
                result = 31 * result + (if (discountText == null) 0 else discountText.hashCode())
                result = 31 * result + capacityTxt.hashCode()
                // The parentheses wrap the whole if-else, so the multiline form adds a single term
                // exactly like the one-line ones above.
                result = 31 * result + (if (fareSupportingText == null)
                    0
                else
                    fareSupportingText.hashCode())
                result = 31 * result + if (couponOfferTxt == null)
                    0
                else
                    couponOfferTxt.hashCode()
                result = 31 * result + if (porterGoldOfferTxt == null)0
                else porterGoldOfferTxt.hashCode()
                result = 31 * result + if (infoBannerVm == null)0 else infoBannerVm.hashCode()
                result = 31 * result +if(priceDropTxt == null )0 else priceDropTxt.hashCode()
                return result
                         }

            /**
             * Nested values print through their own toString, so infoBannerVm's text comes from
             * VehicleHeaderInfo.
             */
            override fun toString(): String {
                val sb = StringBuilder()
                sb.append("SelectedVehicleItemVM")
                sb.append("(")
                sb.append("id=").append(id)
                sb.append(", ")
                sb.append("vehicleName=").append(vehicleName)
                sb.append(", ")
                sb.append("vehicleIcon=").append(vehicleIcon)
                sb.append(", ")
                sb.append("etaTxt=").append(etaTxt)
                sb.append(", ")
                sb.append("fareTxt=").append(fareTxt)
                sb.append(", ")
                sb.append("discountText=").append(discountText)
                sb.append(", ")
                sb.append("capacityTxt=").append(capacityTxt)
                sb.append(", ")
                sb.append("fareSupportingText=").append(fareSupportingText)
                sb.append(", ")
                sb.append("couponOfferTxt=").append(couponOfferTxt)
                sb.append(", ")
                sb.append("porterGoldOfferTxt=").append(porterGoldOfferTxt)
                sb.append(", ")
                sb.append("infoBannerVm=").append(infoBannerVm)
                sb.append(", ")
                sb.append("priceDropTxt=").append(priceDropTxt)
                sb.append(")")
                return sb.toString()
            }
        }

        /**
         * V2 of the selected row: the two offer texts are replaced by one DiscountInfo, a UspInfo
         * replaces the banner, and it adds a required VariantChangeAnimationVM and an optional
         * estimatedDeliveryText.
         */
        class SelectedVehicleItemVMV2(
            val id: Int,
            val vehicleName: String,
            val vehicleIcon: String,
            val etaTxt: String?,
            val fareTxt: String,
            val discountText: String?,
            val capacityTxt: String,
            val fareSupportingText: String?,
            val uspInfo: VehicleHeaderInfo.UspInfo?,
            val discountInfo: DiscountInfo?,
            val priceDropTxt: String?,
            val variantChangeAnimationVM: VariantChangeAnimationVM,
            val estimatedDeliveryText: String?
        ) : VehicleItemVM() {
            /**
             * Thirteen-property equality. discountInfo uses the DiscountInfo.equals defined above,
             * so its text and offer type must both match; variantChangeAnimationVM uses its own
             * type's equals.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }
                if (other !is SelectedVehicleItemVMV2) {
                    return false
                }
                val o = other as SelectedVehicleItemVMV2?

                if (id != o!!.id) {
                    return false
                }
                if (vehicleName != o.vehicleName) {
                    return false
                }
                if (vehicleIcon != o.vehicleIcon) {
                    return false
                }
                if (etaTxt != o.etaTxt) {
                    return false
                }
                if (fareTxt != o.fareTxt) {
                    return false
                }
                if (discountText != o.discountText) {
                    return false
                }
                if (capacityTxt != o.capacityTxt) {
                    return false
                }
                if (fareSupportingText != o.fareSupportingText) {
                    return false
                }
                if (uspInfo != o.uspInfo) {
                    return false
                }
                if (discountInfo != o.discountInfo) {
                    return false
                }
                if (priceDropTxt != o.priceDropTxt) {
                    return false
                }
                // variantChangeAnimationVM is non-null by type on both sides, so this comparison
                // never meets a null.
                if (variantChangeAnimationVM != o.variantChangeAnimationVM) {
                    return false
                }
                return if (estimatedDeliveryText != o.estimatedDeliveryText) {
                    false
                } else true
            }

            /**
             * Fold over the same thirteen properties; the discountInfo term comes from
             * DiscountInfo.hashCode, so it carries that method's enum identity hash as well.
             */
            override fun hashCode(): Int {
                var result = id.hashCode()
                result = 31 * result + vehicleName.hashCode()
                result = 31 * result + vehicleIcon.hashCode()
                result = 31 * result + (if (etaTxt == null) 0 else etaTxt.hashCode())
                result = 31 * result + fareTxt.hashCode()
                result = 31 * result + (if (discountText == null) 0 else discountText.hashCode())
                result = 31 * result + capacityTxt.hashCode()
                result = 31 * result + (if (fareSupportingText == null) 0 else fareSupportingText.hashCode())
                result = 31 * result + if (uspInfo == null) 0 else uspInfo.hashCode()
                result = 31 * result + if (discountInfo == null) 0 else discountInfo.hashCode()
                result = 31 * result + if (priceDropTxt == null) 0 else priceDropTxt.hashCode()
                // The property is non-null by type, so this term needs no null guard.
                result = 31 * result + variantChangeAnimationVM.hashCode()
                result = 31 * result + if (estimatedDeliveryText == null)0 else estimatedDeliveryText.hashCode()
                return result

                         }

            /**
             * Nested values print through their own toString, so discountInfo appears as
             * DiscountInfo(...) inside this output.
             */
            override fun toString(): String {
                val sb = StringBuilder()
                sb.append("SelectedVehicleItemVMV2")
                sb.append("(")
                sb.append("id=").append(id)
                sb.append(", ")
                sb.append("vehicleName=").append(vehicleName)
                sb.append(", ")
                sb.append("vehicleIcon=").append(vehicleIcon)
                sb.append(", ")
                sb.append("etaTxt=").append(etaTxt)
                sb.append(", ")
                sb.append("fareTxt=").append(fareTxt)
                sb.append(", ")
                sb.append("discountText=").append(discountText)
                sb.append(", ")
                sb.append("capacityTxt=").append(capacityTxt)
                sb.append(", ")
                sb.append("fareSupportingText=").append(fareSupportingText)
                sb.append(", ")
                sb.append("uspInfo=").append(uspInfo)
                sb.append(", ")
                sb.append("discountInfo=").append(discountInfo)
                sb.append(", ")
                sb.append("priceDropTxt=").append(priceDropTxt)
                sb.append(", ")
                sb.append("variantChangeAnimationVM=").append(variantChangeAnimationVM)
                sb.append(", ")
                // estimatedDeliveryText is the last entry and prints as null when absent.
                sb.append("estimatedDeliveryText=").append(estimatedDeliveryText)
                sb.append(")")
                return sb.toString()
            }

        }
    }
}
