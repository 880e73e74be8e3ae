/*
 * Turns the help-and-support screen state into one ValreRexVM, picking a shimmer placeholder, a
 * loaded last-order card or an error panel from the state's lastOrderState. map is the only public
 * entry point. It takes fixed copy from the injected strings, converts the order's Unix creation
 * time and formats it with tripsOrderTimeFormatter, and asks the inherited stringProvider for the
 * stop-count text. The private helpers toAddressVM and createFaqVM build the address and FAQ
 * pieces without keeping state, so each map call stands on its own.
 */
package app.helpsupport2

import `in`.porter.customerapp.shared.loggedin.profile.helpandsupport.valrerex.data.OrderStatus
import `in`.porter.customerapp.shared.loggedin.profile.helpandsupport.valrerex.data.RouteInfo
import `in`.porter.customerapp.shared.loggedin.profile.helpandsupport.valrerex.view.ValreRexViewStrings
import app.datetime.DateTimeFormatter
import app.duration2.DateTimeUtils
import app.flow.StringAwareBase
import app.orders.TripErrorVM
import app.orders.screen.OrderStrings
import helpsupport.ValreRexParams
import helpsupport.faq.ValreRexState
import helpsupport.faq.OrderState

class FaqStateMapper(
    private val tripsOrderTimeFormatter: DateTimeFormatter,
    private val strings: ValreRexViewStrings
) : StringAwareBase<ValreRexParams, ValreRexState, ValreRexVM>() {
    /**
     * Builds the whole view model from state alone. The Loading and Loaded branches carry the same
     * header strings and FAQ block, and only the Error branch drops them.
     */
    override fun map(params: ValreRexParams, state: ValreRexState): ValreRexVM {
        return when (val lastOrderState = state.lastOrderState) {
            // While loading, the shimmer flag is on and orderVM is null, so the card has no order
            // content yet.
            OrderState.Loading -> {
                ValreRexVM(
                    showShimmer = true,
                    lastOrderVM = LastOrderVM(
                        strings.valreRexTxt,
                        strings.needHelpHeader,
                        strings.needHelpSubHeader,
                        strings.needHelpRecentOrder,
                        orderVM = null,
                        issueWithOtherOrderTxt = strings.issueWithOtherOrders,
                        faqVM = createFaqVM(),
                    ),
                    tripErrorVM = null
                )
            }

            is OrderState.Loaded -> {
                // A Loaded state with a null order still gives headers and FAQ, with orderVM null
                // and the shimmer off. The amount text joins currency and value with no separator,
                // so currency INR and value 250 give INR250. It is null if either part is missing.
                ValreRexVM(
                    showShimmer = false,
                    lastOrderVM = LastOrderVM(
                        strings.valreRexTxt,
                        strings.needHelpHeader,
                        strings.needHelpSubHeader,
                        strings.needHelpRecentOrder,
                        orderVM = lastOrderState.order?.let { order ->
                            OrderVM(
                                order.serviceDetails?.iconUrl,
                                order.serviceDetails?.name,
                                DateTimeUtils.fromUnix(order.orderCreatedAt)
                                    .let(tripsOrderTimeFormatter::formatV2),
                                order.vasType,
                                order.isBusinessCustomer,
                                order.totalAmount?.let { amount -> amount.currency?.let { currency ->
                                        amount.value?.let { value -> currency + value.toString() } } },
                                order.orderStatus,
                                tripAddressVM = when {
                                    // A missing destination wins over any waypoints and gives a
                                    // pickup-only address.
                                    order.routeDetails.destination == null -> {
                                        TripAddressVM.PickUpOnlyAddressVM(pickUpAddressAM = order.routeDetails.source.toAddressVM())
                                    }

                                    // Waypoints are shown only when the count field is present and
                                    // positive, but the texts below use the size of the waypoints
                                    // list.
                                    order.routeDetails.waypointInfo?.count != null &&
                                            order.routeDetails.waypointInfo.count > 0 -> {
                                        val waypoints = order.routeDetails.waypointInfo.waypoints
                                        // A single waypoint picks the singular string and any
                                        // other size the plural one; each gets the size as text.
                                        val moreStopsTxt = when {
                                            waypoints.count() == 1 -> stringProvider.getString(
                                                OrderStrings.instance.moreStopCountTxt,
                                                waypoints.count().toString()
                                            )

                                            else -> stringProvider.getString(
                                                OrderStrings.instance.moreStopsCountTxt,
                                                waypoints.count().toString()
                                            )
                                        }
                                        // totalStopsTxt adds one to the waypoint count, so two
                                        // waypoints give "3" alongside the plural string filled
                                        // with "2".
                                        TripAddressVM.MultipleStopsAddressVM(
                                            pickUpAddressAM = order.routeDetails.source.toAddressVM(),
                                            dropOffAddressAM = order.routeDetails.destination.toAddressVM(),
                                            moreStopsTxt = moreStopsTxt,
                                            totalStopsTxt = (waypoints.count() + 1).toString()
                                        )
                                    }

                                    else -> {
                                        // This branch is reached when a destination exists and the
                                        // waypoint count is missing or not positive.
                                        TripAddressVM.SingleStopAddressVM(
                                            pickUpAddressAM = order.routeDetails.source.toAddressVM(),
                                            dropOffAddressAM = order.routeDetails.destination.toAddressVM(),
                                        )
                                    }
                                },
                                statusTxt = when (order.orderStatus) {
                                    // Each order status maps to its own fixed string. Because this
                                    // when is used as an expression, it must cover every status
                                    // value to compile.
                                    OrderStatus.SEARCHING -> strings.searchingTxt
                                    OrderStatus.CONFIRMED -> strings.confirmedTxt
                                    OrderStatus.LIVE -> strings.liveTxt
                                    OrderStatus.COMPLETED -> strings.completedTxt
                                    OrderStatus.CANCELLED -> strings.cancelledTxt
                                    OrderStatus.UNSUCCESSFUL -> strings.unsuccessfulTxt
                                },
                                reportIssueTxt = strings.reportIssue,
                            )
                        },
                        issueWithOtherOrderTxt = strings.issueWithOtherOrders,
                        faqVM = createFaqVM(),
                    ),
                    tripErrorVM = null,

                    )
            }

            // On error there is no last-order block at all, only the error panel's title, message
            // and go-back texts.
            OrderState.Error -> {
                ValreRexVM(
                    showShimmer = false,
                    lastOrderVM = null,
                    tripErrorVM = TripErrorVM(
                        strings.somethingWentWrongTxt,
                        strings.sorryTryAgainTxt,
                        strings.goBackTxt
                    )
                )
            }
        }
    }

    /**
     * Builds display text from a route point that may be null; a null receiver or null parts give
     * empty pieces instead of failing.
     */
    private fun RouteInfo?.toAddressVM(): AddressVM {
        // Each optional prefix carries its own separator, so missing parts leave no stray
        // punctuation. For example, Home, Flat 4 and MG Road give "Home - Flat 4, MG Road", and
        // with no saved name the result is "Flat 4, MG Road".
        val savedAddressDesc = this?.place?.savedAddressName?.let { "$it - " } ?: ""
        val doorStepAddressDesc = this?.place?.doorstepAddress?.let { "$it, " } ?: ""
        val addressDesc = this?.place?.address.orEmpty()

        val plain =
            "$savedAddressDesc$doorStepAddressDesc$addressDesc"

        // The contact name gets a trailing " ·" only when a number exists, for example "Name ·".
        // With no name the name text is null. addressBoldSpanTxt repeats the saved name, which
        // starts address, or is empty.
        return AddressVM(
            address = plain,
            contactDetailVM = ContactDetailVM(
                this?.contact?.name?.let { "$it${if (this.contact.number != null) " ·" else ""}" },
                this?.contact?.number
            ),
            addressBoldSpanTxt = this?.place?.savedAddressName.orEmpty()
        )
    }

    /**
     * Uses only the injected strings, so every map call rebuilds the same content. Most arguments
     * are positional, so their order must follow FaqVM's parameter order.
     */
    private fun createFaqVM(): FaqVM =
        FaqVM(strings.otherHelpTopics,
            accountRelatedTitle = strings.accountRelatedTitle,
            strings.accountRelatedSubTitle,
            strings.fareRelatedTitle,
            strings.fareRelatedSubTitle,
            strings.walletRelatedTitle,
            strings.walletRelatedSubTitle,
            strings.safetyRelatedTitle,
            strings.safetyRelatedSubTitle,
            strings.ixdaVoTitle,
            strings.ixdaVoSubTitle
        )
}
