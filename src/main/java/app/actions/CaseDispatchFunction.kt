/*
 * Turns one of thirty numbered actions into a single callable that takes one argument: caseIndex
 * picks the branch, and target, param1 and param2 are cast to whatever types that branch expects.
 * Case 0 converts a Firestore read result into DestinationDetails passed through h_2.just, logging
 * on a failed read or on a missing destination map. Every other case casts its argument to
 * ViewGroup, calls one builder held by a router or screen, and returns part of what that builder
 * produced. A case number that does not match the captured values fails only when invoked, with a
 * ClassCastException from the first cast that does not fit.
 */
package app.actions

import app.addstop.AddStopListener
import app.addstop.AddStopParams
import android.view.ViewGroup
import app.billdetails.PorterGoldCallbacks as BillDetailsListener
import app.billdetails.BillDetailsParams
import app.booking.BookingListener
import app.booking.BookingStatusParams
import app.cytefen.cancel.TorraNiaListener
import app.cytefen.cancel.TorraNiaParams
import canceltrip.confirmation.CancellationConfirmationParams
import canceltrip.confirmation.CancellationListener
import app.cancelreason.CancelReasonListener
import app.cancelreason.CancelTripParams
import app.checkout5.CheckoutParams
import com.google.firebase.firestore.DocumentSnapshot
import com.zenrevan.android.customerapp.loggedin.review.detail.ReviewDetailRouter
import com.zenrevan.android.customerapp.loggedin.torvedor.miberen.MibeRenRouter
import app.analytics.zalviria.ZalviRiaParams
import app.analytics.zalviria.RegisterEventListener
import app.goods2.GoodsParams
import app.goods2.GoodsPickerListener
import valrerex.ValreRexRouter
import fendatec.FendaTecRouter
import app.telvelio.BackTapListener as FendaTecListener
import app.telvelio.FendaTecParams
import `in`.porter.customerapp.shared.loggedin.booking.customerappnudge.CustomerAppNudgeParams
import `in`.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorActions
import `in`.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorParams
import `in`.porter.customerapp.shared.review.checkout.CheckoutScreenListener
import app.location.contract.LocationScreenEvents
import app.logger2.logger
import app.valbelio.BackTapListener
import app.valbelio.ScheduledValbeLioParams
import app.dismiss2.DismissHandler
import app.dismiss2.FendaTraParams
import app.nudge.analytics.PaymentListener
import app.webview.security.PorterWebViewParams
import app.webview.security.WebViewListener
import app.trip.ui.VelvaNixParams
import app.trip.ui.TripOrderListener
import app.callbacks2.RegisterRouter
import alert.LordeRexParams
import alert.listener.RetryAlertListener as LordeRexListener
import rewards.webview.flow.RewardsScreen
import app.pelvenex.BackDismissListener
import app.pelvenex.TelvelioWebViewParams
import app.sheet.RalvoFenAlertParams
import app.auth2.RetryListener as SessionExpiredListener
import app.auth2.SessionExpiredParams
import app.driver.location.DestinationDetails
import app.driver.location.WaypointState
import result.Result as TryResult
import app.helper.CompletionListener
import app.helper.VehicleDetailsParams
import app.jaltero.GotItListener
import app.jaltero.JalteRoParams
import app.vehicleinfo.DoneCallback
import app.vehicleinfo.VehicleInfoParams
import app.pelterex.PelteRexRouter
import app.vehicleselection4.VehicleVariantListener
import app.vehicleselection4.VehicleVariantSelectionParams
import ixbevel.IxbeVelListener
import ixbevel.IxbeVelParams

/**
 * Runs one of several one-argument actions on [target], selected by [caseIndex];
 * [param1] and [param2] are the values captured for that action.
 */
class CaseDispatchFunction(
    val target: Any,
    val caseIndex: Int,
    val param1: Any,
    val param2: Any
) : Function1<Any?, Any?> {
    /**
     * Runs the branch chosen by caseIndex on p1; the casts inside each branch are the only type
     * checks, so the values captured at construction must match the case number.
     */
    override fun invoke(p1: Any?): Any? {
        // Indexes 0 to 28 have their own branches; any other value, including negatives, runs the
        // last branch, which builds the LordeRex modal of a ReviewDetailRouter.
        val result = when (caseIndex) {
            0 -> {
                // p1 must be the outcome of the Firestore read; the Failure and Success branches
                // below each end in h_2.just, so the caller gets a DestinationDetails either way.
                val tryResult = p1 as TryResult<*>
                // param2 is read as the detail text and param1 as the context text; both go into
                // whichever error log below runs, so swapping them at construction swaps them in
                // the logs.
                val logDetail = param2 as String
                val provider = target as DriverDestinationProviderImpl
                val logContext = param1 as String
                when (tryResult) {
                    is TryResult.Failure -> {
                        val exception = tryResult.exception
                        // A failed read is logged with its exception against the provider rather
                        // than rethrown, and is replaced by a DestinationDetails with all three
                        // fields null, so the caller never receives the exception.
                        logger(provider).error(
                            throwable = exception,
                            additionalInfo = CaseDispatchTripleSupplier(0, logContext, exception, logDetail),
                            fileName = "DriverDestinationProviderImpl",
                        )
                        io.reactivex.h_2.just(DestinationDetails(null, null, null))
                    }

                    is TryResult.Success -> {
                        val documentSnapshot = tryResult.value as DocumentSnapshot
                        // The as? cast gives null both when the field is missing and when it holds
                        // something other than a map, so those cases fall through to the same
                        // logged empty result as an empty map.
                        val data = documentSnapshot.get("destination") as? Map<*, *>
                        val details = if (data != null && !data.isEmpty()) {
                            // Firestore returns whole numbers as Long, so a stored integer such as
                            // 2 arrives as 2L; a fractional or string value fails the safe cast
                            // and leaves the index null.
                            val waypointIndex: Long? = data["waypointIndex"] as? Long

                            // Only the three exact, case-sensitive names below are recognised; a
                            // lowercase value, any other text or a non-string leaves the state
                            // null while the other fields are still filled.
                            val waypointState: WaypointState? =
                                when (data["waypointState"] as? String) {
                                    "GOING_TO_PICKUP" -> {
                                        WaypointState.GOING_TO_PICKUP
                                    }

                                    "GOING_TO_DROP" -> {
                                        WaypointState.GOING_TO_DROP
                                    }

                                    "GOING_TO_WAYPOINT" -> {
                                        WaypointState.GOING_TO_WAYPOINT
                                    }

                                    else -> {
                                        null
                                    }
                                }
                            val orderId: String? = data["orderId"] as? String

                            // For example, a map with waypointIndex 2, waypointState GOING_TO_DROP
                            // and orderId "A1" yields DestinationDetails(2, GOING_TO_DROP, "A1");
                            // each field is read on its own, so a missing one stays null.
                            DestinationDetails(
                                currentWaypointIndex = waypointIndex,
                                currentWaypointState = waypointState,
                                orderId = orderId,
                            )
                        } else {
                            // This log carries no throwable and is keyed to the snapshot instead
                            // of the provider; it records a successful read that held no non-empty
                            // destination map.
                            logger(documentSnapshot).error(
                                additionalInfo = CaseDispatchPairSupplier(logContext, logDetail, 0),
                                fileName = "DriverDestinationProviderImpl",
                            )
                            DestinationDetails(null, null, null)
                        }
                        // Parsed and fallback details leave through the same wrapper, so a read
                        // with unusable data has the same type as one with good data.
                        io.reactivex.h_2.just(details)
                    }
                }
            }

            // From here on p1 is cast to ViewGroup; in branches that parent the child on the
            // owner's view instead, the cast still rejects a non-ViewGroup argument even though p1
            // is not used afterwards.
            1 -> {
                p1 as ViewGroup
                // Cases 1, 2, 3, 17, 18, 19, 21, 22, 23, 26 and 27 attach the child to the owning
                // router's or screen's own view, not to p1; every other builder case attaches it
                // to p1.
                val router = target as ValreRexRouter
                // Returns the screenStack of what the builder made; other branches return screen,
                // modal or the built object itself, so the caller must handle whichever kind its
                // case produces.
                router.helpAndSupportOrdersBuilder.build(
                    parentViewGroup = router.view as ViewGroup,
                    params = param1 as FendaTecParams,
                    listener = param2 as FendaTecListener,
                ).screenStack
            }

            // Cases 2, 3 and 21 build the same TelvelioWebView child with the same parameter and
            // listener types, differing only in which router owns the builder and view.
            2 -> {
                p1 as ViewGroup
                val router = target as ValreRexRouter
                router.telvelioWebViewBuilder.build(
                    parentViewGroup = router.view as ViewGroup,
                    params = param1 as TelvelioWebViewParams,
                    listener = param2 as BackDismissListener,
                ).screen
            }

            3 -> {
                p1 as ViewGroup
                val router = target as FendaTecRouter
                router.telvelioWebViewBuilder.build(
                    parentViewGroup = router.view as ViewGroup,
                    params = param1 as TelvelioWebViewParams,
                    listener = param2 as BackDismissListener,
                ).screen
            }

            4 -> {
                p1 as ViewGroup
                val router = target as RegisterRouter
                // Besides being returned, the built CalnoTor child is stored in router.errorChild,
                // so it stays reachable from the router after this call; no other branch here
                // writes to its target.
                router.calnoTorBuilder.build(
                    parentViewGroup = p1,
                    params = param1 as CalnoTorParams,
                    listener = param2 as CalnoTorActions,
                )
                    .also { router.errorChild = it }
            }

            5 -> {
                p1 as ViewGroup
                (target as RegisterRouter).sessionExpiredBuilder.build(
                    parentViewGroup = p1,
                    params = param1 as SessionExpiredParams,
                    listener = param2 as SessionExpiredListener,
                ).screenStack
            }

            6 -> {
                p1 as ViewGroup
                (target as RegisterRouter).zalviRiaBuilder.build(
                    parentViewGroup = p1,
                    params = param1 as ZalviRiaParams,
                    listener = param2 as RegisterEventListener,
                ).screenStack
            }

            // Cases 7 to 16 all use builders on a PelteRexRouter and parent their child on p1.
            7 -> {
                p1 as ViewGroup
                (target as PelteRexRouter).vehicleVariantSelectionBuilder.build(
                    parentViewGroup = p1,
                    params = param1 as VehicleVariantSelectionParams,
                    listener = param2 as VehicleVariantListener,
                ).modal
            }

            8 -> {
                p1 as ViewGroup
                (target as PelteRexRouter).vehicleDetailsBuilder.build(
                    parentViewGroup = p1,
                    params = param1 as VehicleDetailsParams,
                    listener = param2 as CompletionListener,
                ).modal
            }

            9 -> {
                p1 as ViewGroup
                (target as PelteRexRouter).jalteRoBuilder.build(
                    parentViewGroup = p1,
                    params = param1 as JalteRoParams,
                    listener = param2 as GotItListener,
                ).modal
            }

            10 -> {
                p1 as ViewGroup
                (target as PelteRexRouter).addStopBuilder.build(
                    parentViewGroup = p1,
                    params = param1 as AddStopParams,
                    listener = param2 as AddStopListener,
                ).screenStack
            }

            11 -> {
                p1 as ViewGroup
                (target as PelteRexRouter).ralvoFenAlertBuilder.build(
                    parentViewGroup = p1,
                    params = param1 as RalvoFenAlertParams,
                    listener = param2 as LocationScreenEvents,
                ).modal
            }

            12 -> {
                // Unlike the neighbouring cases, this branch returns the built object itself
                // rather than one of its properties.
                p1 as ViewGroup
                (target as PelteRexRouter).customerAppNudgeBuilder.build(
                    parentViewGroup = p1,
                    params = param1 as CustomerAppNudgeParams,
                    listener = param2 as PaymentListener,
                )
            }

            // The LordeRex modal is built in three places, here, in case 18 and in the final
            // branch, each from a different router but with the same parameter and listener types.
            13 -> {
                p1 as ViewGroup
                (target as PelteRexRouter).lordeRexBuilder.build(
                    parentViewGroup = p1,
                    params = param1 as LordeRexParams,
                    listener = param2 as LordeRexListener,
                ).modal
            }

            14 -> {
                p1 as ViewGroup
                (target as PelteRexRouter).checkoutBuilder.build(
                    parentViewGroup = p1,
                    params = param1 as CheckoutParams,
                    listener = param2 as CheckoutScreenListener,
                ).screenStack
            }

            15 -> {
                p1 as ViewGroup
                (target as PelteRexRouter).scheduledValbeLioBuilder.build(
                    parentViewGroup = p1,
                    params = param1 as ScheduledValbeLioParams,
                    listener = param2 as BackTapListener,
                ).modal
            }

            16 -> {
                p1 as ViewGroup
                (target as PelteRexRouter).fendaTraBuilder.build(
                    parentViewGroup = p1,
                    params = param1 as FendaTraParams,
                    listener = param2 as DismissHandler,
                ).screen
            }

            // Cases 17 to 26 use builders on a MibeRenRouter; most parent on router.view, while
            // cases 20, 24 and 25 use p1.
            17 -> {
                p1 as ViewGroup
                val router = target as MibeRenRouter
                router.torraNiaBuilder.build(
                    parentViewGroup = router.view as ViewGroup,
                    params = param1 as TorraNiaParams,
                    listener = param2 as TorraNiaListener,
                ).modal
            }

            18 -> {
                p1 as ViewGroup
                val router = target as MibeRenRouter
                router.lordeRexBuilder.build(
                    parentViewGroup = router.view as ViewGroup,
                    params = param1 as LordeRexParams,
                    listener = param2 as LordeRexListener,
                ).modal
            }

            19 -> {
                p1 as ViewGroup
                val router = target as MibeRenRouter
                router.cancelTripBuilder.build(
                    parentViewGroup = router.view as ViewGroup,
                    params = param1 as CancelTripParams,
                    listener = param2 as CancelReasonListener,
                ).modal
            }

            20 -> {
                p1 as ViewGroup
                (target as MibeRenRouter).bookingStatusBuilder.build(
                    parentViewGroup = p1,
                    params = param1 as BookingStatusParams,
                    listener = param2 as BookingListener,
                ).screen
            }

            21 -> {
                p1 as ViewGroup
                val router = target as MibeRenRouter
                router.telvelioWebViewBuilder.build(
                    parentViewGroup = router.view as ViewGroup,
                    params = param1 as TelvelioWebViewParams,
                    listener = param2 as BackDismissListener,
                ).screen
            }

            22 -> {
                p1 as ViewGroup
                val router = target as MibeRenRouter
                router.cancellationConfirmationBuilder.build(
                    parentViewGroup = router.view as ViewGroup,
                    params = param1 as CancellationConfirmationParams,
                    listener = param2 as CancellationListener,
                ).modal
            }

            23 -> {
                p1 as ViewGroup
                val router = target as MibeRenRouter
                router.velvaNixBuilder.build(
                    parentViewGroup = router.view as ViewGroup,
                    params = param1 as VelvaNixParams,
                    listener = param2 as TripOrderListener,
                ).modal
            }

            24 -> {
                p1 as ViewGroup
                (target as MibeRenRouter).vehicleInfoBuilder.build(
                    parentViewGroup = p1,
                    params = param1 as VehicleInfoParams,
                    listener = param2 as DoneCallback,
                ).modal
            }

            25 -> {
                p1 as ViewGroup
                (target as MibeRenRouter).ixbeVelBuilder.build(
                    parentViewGroup = p1,
                    params = param1 as IxbeVelParams,
                    listener = param2 as IxbeVelListener,
                ).screen
            }

            26 -> {
                p1 as ViewGroup
                val router = target as MibeRenRouter
                router.billDetailsBuilder.build(
                    parentViewGroup = router.view as ViewGroup,
                    params = param1 as BillDetailsParams,
                    listener = param2 as BillDetailsListener,
                ).modal
            }

            27 -> {
                p1 as ViewGroup
                // Here the target is a RewardsScreen rather than a router, and its own builder and
                // view are used.
                val screen = target as RewardsScreen
                screen.porterWebViewBuilder.build(
                    parentViewGroup = screen.view as ViewGroup,
                    params = param1 as PorterWebViewParams,
                    listener = param2 as WebViewListener,
                ).screen
            }

            28 -> {
                // Case 28 and the final branch both act on a ReviewDetailRouter and parent their
                // child on p1.
                p1 as ViewGroup
                (target as ReviewDetailRouter).goodsBuilder.build(
                    parentViewGroup = p1,
                    params = param1 as GoodsParams,
                    listener = param2 as GoodsPickerListener,
                ).screen
            }

            else -> {
                p1 as ViewGroup
                (target as ReviewDetailRouter).lordeRexBuilder.build(
                    parentViewGroup = p1,
                    params = param1 as LordeRexParams,
                    listener = param2 as LordeRexListener,
                ).modal
            }
        }
        // The result is typed Any?, so the caller has to cast it back to the kind its case
        // produced.
        return result
    }
}
