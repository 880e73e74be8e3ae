/*
 * Turns a FendaTecState into the FendaTecVM for a list of orders: a shimmer while loading, an
 * error block on failure, and otherwise one TripSummary per order. map picks the screen state and,
 * for each order, a summary subtype and status text by orderStatus. Every summary reuses
 * formatCreatedAt and buildRouteUi, and only the fare-bearing ones also call totalAmountText.
 * buildRouteUi picks a pick-up-only, multi-stop or single-stop address layout and hands each
 * address to toRouteUi. The mapper keeps no state beyond the injected formatter and strings.
 */
package app.orders

import app.check.Helpers
import app.datetime.DateTimeFormatter
import app.duration2.DateTimeUtils
import app.flow.StringAwareBase
import app.helpsupport.FendaTecState
import app.helpsupport2.AddressVM
import app.helpsupport2.ContactDetailVM
import app.helpsupport2.TripAddressVM
import app.orders.screen.OrderStrings
import app.telvelio.FendaTecParams
import `in`.porter.customerapp.shared.loggedin.profile.helpandsupport.valrerex.data.Order
import `in`.porter.customerapp.shared.loggedin.profile.helpandsupport.valrerex.data.OrderStatus
import `in`.porter.customerapp.shared.loggedin.profile.helpandsupport.valrerex.data.RouteInfo
import `in`.porter.customerapp.shared.loggedin.profile.helpandsupport.valrerex.view.ValreRexViewStrings

/**
 * Strings come from two sources: screen texts from the injected ValreRexViewStrings, and common or
 * resource strings through the base class's str and stringProvider.
 */
class FendaTecMapper(private val tripsOrderTimeFormatter: DateTimeFormatter, private val valreRexStrings: ValreRexViewStrings) :
    StringAwareBase<FendaTecParams, FendaTecState, FendaTecVM>() {
    /**
     * The title is the same in all three branches, so only the shimmer flag, error block and item
     * list change between states.
     */
    override fun map(params: FendaTecParams, state: FendaTecState): FendaTecVM {
        return when {
            // Loading is tested before error, so a state with both flags set still shows the
            // shimmer.
            state.loading -> FendaTecVM(
                showShimmer = true,
                tripErrorVM = null,
                title = valreRexStrings.issueWithOtherOrdersTitle,
                newItems = emptyList()
            )

            // The error view carries no items, and its three texts are resolved through str from
            // CommonStrings.
            state.error -> FendaTecVM(
                showShimmer = false,
                tripErrorVM = TripErrorVM(
                    title = str(CommonStrings.somethingWentWrong),
                    description = str(CommonStrings.sorryTryAgain),
                    buttonText = str(CommonStrings.goBack)
                ),
                title = valreRexStrings.issueWithOtherOrdersTitle,
                newItems = emptyList()
            )

            else -> FendaTecVM(
                showShimmer = false,
                tripErrorVM = null,
                title = valreRexStrings.issueWithOtherOrdersTitle,
                newItems = state.orders?.map {
                    // A null orders list yields an empty item list rather than failing. Each
                    // order's status alone decides which summary type and status text it gets.
                    when (it.orderStatus) {
                        // Completed, unsuccessful and cancelled orders carry a fareTxt built from
                        // the order's total amount.
                        OrderStatus.COMPLETED -> {
                            TripSummary.PersonalFareSummary(
                                crn = it.orderCrn,
                                vehicleIconUrl = it.serviceDetails?.iconUrl,
                                vehicleName = it.serviceDetails?.name,
                                tripDateTime = formatCreatedAt(it.orderCreatedAt),
                                vasType = it.vasType,
                                isBusinessCustomer = it.isBusinessCustomer,
                                tripAddressVM = buildRouteUi(it),
                                statusTxt = valreRexStrings.completedTxt,
                                fareTxt = totalAmountText(it),
                                reportIssueTxt = valreRexStrings.reportIssue
                            )
                        }

                        OrderStatus.UNSUCCESSFUL -> {
                            TripSummary.ExtendedFareSummary(
                                crn = it.orderCrn,
                                vehicleIconUrl = it.serviceDetails?.iconUrl,
                                vehicleName = it.serviceDetails?.name,
                                tripDateTime = formatCreatedAt(it.orderCreatedAt),
                                vasType = it.vasType,
                                isBusinessCustomer = it.isBusinessCustomer,
                                tripAddressVM = buildRouteUi(it),
                                statusTxt = valreRexStrings.unsuccessfulTxt,
                                fareTxt = totalAmountText(it),
                                reportIssueTxt = valreRexStrings.reportIssue
                            )
                        }

                        OrderStatus.CANCELLED -> {
                            TripSummary.BusinessFareSummary(
                                crn = it.orderCrn,
                                vehicleIconUrl = it.serviceDetails?.iconUrl,
                                vehicleName = it.serviceDetails?.name,
                                tripDateTime = formatCreatedAt(it.orderCreatedAt),
                                vasType = it.vasType,
                                isBusinessCustomer = it.isBusinessCustomer,
                                tripAddressVM = buildRouteUi(it),
                                statusTxt = valreRexStrings.cancelledTxt,
                                fareTxt = totalAmountText(it),
                                reportIssueTxt = valreRexStrings.reportIssue
                            )
                        }

                        // From here on the summaries are built without a fare, since no amount is
                        // passed for live, confirmed or searching orders.
                        OrderStatus.LIVE -> TripSummary.ReportSummary(
                            crn = it.orderCrn,
                            vehicleIconUrl = it.serviceDetails?.iconUrl,
                            vehicleName = it.serviceDetails?.name,
                            tripDateTime = formatCreatedAt(it.orderCreatedAt),
                            vasType = it.vasType,
                            isBusinessCustomer = it.isBusinessCustomer,
                            tripAddressVM = buildRouteUi(it),
                            statusTxt = valreRexStrings.liveTxt,
                            reportIssueTxt = valreRexStrings.reportIssue
                        )

                        OrderStatus.CONFIRMED -> TripSummary.StatusSummary(
                            crn = it.orderCrn,
                            vehicleIconUrl = it.serviceDetails?.iconUrl,
                            vehicleName = it.serviceDetails?.name,
                            tripDateTime = formatCreatedAt(it.orderCreatedAt),
                            vasType = it.vasType,
                            isBusinessCustomer = it.isBusinessCustomer,
                            tripAddressVM = buildRouteUi(it),
                            statusTxt = valreRexStrings.confirmedTxt,
                            reportIssueTxt = valreRexStrings.reportIssue
                        )

                        OrderStatus.SEARCHING -> TripSummary.BasicSummary(
                            crn = it.orderCrn,
                            vehicleIconUrl = it.serviceDetails?.iconUrl,
                            vehicleName = it.serviceDetails?.name,
                            tripDateTime = formatCreatedAt(it.orderCreatedAt),
                            vasType = it.vasType,
                            isBusinessCustomer = it.isBusinessCustomer,
                            tripAddressVM = buildRouteUi(it),
                            statusTxt = valreRexStrings.searchingTxt,
                            reportIssueTxt = valreRexStrings.reportIssue
                        )
                    }
                } ?: emptyList()
            )
        }
    }

    /**
     * Converts the order's unix createdAt value with DateTimeUtils.fromUnix and formats it with
     * the injected formatter's formatV2, so every summary date shares one format.
     */
    private fun formatCreatedAt(createdAt: Long): String {
        return tripsOrderTimeFormatter.formatV2(DateTimeUtils.fromUnix(createdAt))
    }

    /**
     * The layout is chosen in a fixed order: a missing destination wins over any waypoints, then a
     * positive waypoint count, and otherwise a plain source-to-destination pair.
     */
    private fun buildRouteUi(
        order: Order
    ): TripAddressVM {
        val source = order.routeDetails.source
        val destination = order.routeDetails.destination
        return when {
            // Only the source is shown here, and waypoint data is ignored even if present.
            order.routeDetails.destination == null -> {
                TripAddressVM.PickUpOnlyAddressVM(
                    pickUpAddressAM = toRouteUi(source)
                )
            }

            // The count must be non-null and above zero; a null or zero count falls through to the
            // single-stop layout.
            order.routeDetails.waypointInfo?.count != null && (order.routeDetails.waypointInfo?.count
                as Int) > 0 -> {
                // The texts below use the waypoints list size, not count, so a positive count with
                // a null list gives a size of 0.
                val waypoints = order.routeDetails.waypointInfo?.waypoints ?: emptyList()
                // Exactly one waypoint picks the singular string; any other size, including 0,
                // picks the plural.
                val moreStopsText =
                    if (waypoints.size == 1) {
                        OrderStrings.moreStopCountTxt
                    } else {
                        OrderStrings.moreStopsCountTxt
                    }
                // Worked example: two waypoints give moreStopsTxt from the plural string filled
                // with "2", and totalStopsTxt "3".
                TripAddressVM.MultipleStopsAddressVM(
                    pickUpAddressAM = toRouteUi(source),
                    dropOffAddressAM = toRouteUi(destination),
                    moreStopsTxt = stringProvider.getString(
                        moreStopsText,
                        waypoints.size.toString()
                    ),
                    totalStopsTxt = (waypoints.size + 1).toString()
                )
            }

            else -> {
                TripAddressVM.SingleStopAddressVM(
                    pickUpAddressAM = toRouteUi(source),
                    dropOffAddressAM = toRouteUi(destination)
                )
            }
        }
    }

    /**
     * These helpers read only their arguments, not the injected formatter or strings.
     */
    companion object {
        /**
         * A null info, or null parts within it, become empty strings and null contact fields, so
         * an address is still built. The contact name gets a trailing " ·" only when a number
         * exists, so name N with a number becomes "N ·". With no name, contactName is null even if
         * a number is present. The saved address name is also passed as addressBoldSpanTxt,
         * matching the start of the address text.
         */
        private fun toRouteUi(info: RouteInfo?): AddressVM {
            // For saved name Home, doorstep Flat 2 and address MG Road, the pieces passed to
            // concatThree are "Home - ", "Flat 2, " and "MG Road". An absent piece becomes an
            // empty string, taking its separator with it.
            return AddressVM(
                address = Helpers.concatThree(
                    info?.place?.savedAddressName?.let { "$it - " } ?: "",
                    info?.place?.doorstepAddress?.let { "$it, " } ?: "",
                    info?.place?.address ?: ""
                ),
                contactDetailVM = ContactDetailVM(
                    contactName = info?.contact?.name?.let {
                        "$it${
                        if (info.contact?.number !=
                                null
                        ) {
                            " \u00B7"
                        } else {
                            ""
                        }
                        }"
                    },
                    contactNumber = info?.contact?.number
                ),
                addressBoldSpanTxt = info?.place?.savedAddressName ?: ""
            )
        }

        /**
         * Joins currency and value with no separator, so currency Rs and value 250 give "Rs250". A
         * null totalAmount gives an empty string.
         */
        private fun totalAmountText(order: Order): String {
            return order.totalAmount?.let { "${it.currency}${it.value}" } ?: ""
        }
    }
}
