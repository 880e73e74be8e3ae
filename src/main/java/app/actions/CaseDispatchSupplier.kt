/*
 * Chooses, by caseIndex, one of thirty no-argument actions on a single captured target, casting
 * target to the type that case expects. Some cases open Firestore reads or remove a listener, some
 * run an interactor's stored action or emit a UI event, some build a log message string, and the
 * last picks suggested chat messages for a trip state. Nothing runs until invoke is called, and a
 * target of the wrong type fails then with a ClassCastException.
 */
package app.actions

import android.net.Uri
import app.events.database.AppEventEntityQueriesImpl
import cardui.R
import validation.ExpiryDateValidator
import checkoutpayment.CheckoutPaymentStatus
import com.garvatro.components.card.operations.error.ValidationError
import com.garvatro.components.wallet.WalletComponent
import com.garvatro.components.wallet.ui.WalletComponentViewRenderer
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.ListenerRegistration
import com.zenrevan.android.customerapp.loggedin.review.detail.ReviewDetailView
import googlesignin.GoogleSignInHelper
import `in`.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorInteractor
import `in`.porter.customerapp.shared.loggedin.profile.profileDetails.ProfileDetailsInteractor
import `in`.porter.customerapp.shared.loggedin.promotions.data.model.Campaign
import `in`.porter.customerapp.shared.loggedin.retry.RetryInteractor
import `in`.porter.customerapp.shared.loggedin.torvedor.canceltrip.CancelTripInteractor
import `in`.porter.customerapp.shared.loggedin.torvedor.trips.TripsInteractor
import `in`.porter.customerapp.shared.loggedout.sessionexpired.SessionExpiredInteractor
import `in`.porter.customerapp.shared.root.webview.talberen.TalbeRenWebViewInteractor
import `in`.porter.kmputils.commons.localization.English
import `in`.porter.kmputils.commons.localization.Locale
import json.toJsonString
import kinesis.KinesisRecord
import kotlinx.coroutines.flow.MutableSharedFlow
import app.localization2.LocaleStringProvider
import app.logger2.LogFile
import preferences.PreferenceCache
import sendbird.ChatActivityResult
import tracking.TrackingSource
import tripchat.TripChatState
import tripchatmessages.SuggestedMessages
import app.support.TripMessages
import app.support.TripUiState
import uievent.UiEvent
import uievents.UiEventsHost

/**
 * Runs one of several deferred actions on [target], selected by [caseIndex].
 */
class CaseDispatchSupplier(
    val target: Any,
    val caseIndex: Int
) : Function0<Any?> {
    /**
     * Any index outside 0 to 28, including negatives, reaches the final branch, which treats
     * target as a TripChatState.
     */
    override fun invoke(): Any? {
        val result = when (caseIndex) {
            // Builds the reference COLLECTION_PATH/channelId/order_destinations/order_destination
            // and hands that document to getSnapshots; case 1 instead passes the channel document
            // itself to getSnapshotsFlow.
            0 -> {
                val provider = target as DriverDestinationProviderImpl
                val channelId = provider.channelId
                val channelDocument = provider.firestoreProvider.firestore
                    .collection(DriverDestinationProviderImpl.COLLECTION_PATH)
                    .document(channelId)
                val orderDestination = channelDocument.collection("order_destinations")
                    .document("order_destination")
                getSnapshots(orderDestination)
            }

            1 -> {
                val provider = target as ChannelDocumentProvider
                val channelId = provider.channelId
                val channelDocument = provider.firestoreProvider.firestore
                    .collection(ChannelDocumentProvider.COLLECTION_PATH)
                    .document(channelId)
                getSnapshotsFlow(channelDocument)
            }

            // Firestore stops delivering updates to that listener once remove is called; Unit is
            // returned explicitly so this branch yields a value like the others.
            2 -> {
                (target as ListenerRegistration).remove()
                Unit
            }

            3 -> (target as FirestoreAccessor).firestoreProvider.firestore

            4 -> (target as RetryInteractor).retryAction.invoke()

            5 -> "FireStore_Tracking source for tracking is " + (target as TrackingSource)

            6 -> toJsonString((target as TalbeRenWebViewInteractor).paramsProvider.basicParams)

            // Signs out through a Google Sign-In client built from the default options with email
            // requested, and returns the pending Task without waiting, so whoever receives it must
            // observe completion or failure.
            7 -> {
                val activity = (target as GoogleSignInHelper).activity
                val defaultOptions = GoogleSignInOptions.DEFAULT_SIGN_IN
                val options = GoogleSignInOptions.Builder(defaultOptions).requestEmail().build()
                val task: Task<Void> = GoogleSignIn.getClient(activity, options).signOut()
                task
            }

            8 -> (target as TripsInteractor).tripsAction.invoke()

            9 -> "Flushed preference: " + (target as PreferenceCache).cacheKeys

            // Produces, but does not throw, a validation error with a fixed code string and a
            // message taken from the card UI string resources through the validator's context.
            10 -> {
                val string = (target as ExpiryDateValidator).context
                    .getString(R.string.cko_card_expiry_date_incomplete)
                ValidationError("ValidationError:1001", string)
            }

            11 -> "Promotion Platform: Campaign to promo item: " + (target as Campaign)

            12 -> "starting upload for log file: " + (target as LogFile).name

            // Joins the three query collections of the app-event queries with +, giving
            // select-all, batch-select and count queries in that order.
            13 -> {
                val queriesImpl = target as AppEventEntityQueriesImpl
                val selectAllQueries = queriesImpl.database.appEventEntityQueries.selectAllQueries
                val database = queriesImpl.database
                selectAllQueries + database.appEventEntityQueries.selectBatchQueries +
                    database.appEventEntityQueries.countQueries
            }

            // tryEmit does not suspend and its Boolean result is ignored, so an emission refused
            // for lack of buffer space is dropped without notice; case 19 emits a Trigger the same
            // way.
            14 -> {
                val events: MutableSharedFlow<Unit> = (target as ReviewDetailView).eventFlow
                events.tryEmit(Unit)
                Unit
            }

            15 -> "Install referrer deeplink received: " + (target as Uri)

            16 -> (target as CalnoTorInteractor).errorAction.invoke()

            17 -> {
                val record = target as KinesisRecord
                val type = record.type
                val attributes = record.attributes
                val metrics = record.metrics
                "Saved KinesisRecord: " + type + " with attributes: " + attributes + " with metrics: " + metrics
            }

            18 -> "Checkout payment on completion, status: " + (target as CheckoutPaymentStatus)

            19 -> {
                (target as UiEventsHost).mutableUIEvents.tryEmit(UiEvent.Trigger)
                Unit
            }

            // Only the list's size is read; the list itself is left unchanged.
            20 -> "No slots left for new promotions. Current size: " + (target as List<*>).size

            21 -> (target as SessionExpiredInteractor).sessionAction.invoke()

            22 -> "WorkManagerInitExceptionHandler: clearApplicationUserData: " + (target as Boolean)

            23 -> (target as ProfileDetailsInteractor).profileAction.invoke()

            // Concatenating a Unit appends the text kotlin.Unit, so this message always reads the
            // same.
            24 -> "GST Adoption: attaching confirmation screen for " + (target as Unit)

            25 -> WalletComponent.b(target as WalletComponent)

            26 -> "LaunchSendbirdChat handleActivityResult(" + (target as ChatActivityResult) + ")"

            27 -> WalletComponentViewRenderer.b(target as WalletComponentViewRenderer)

            28 -> (target as CancelTripInteractor).cancelAction.invoke()

            else -> {
                // A missing locale provider or a missing current locale both fall back to English,
                // so the messages are always built for some locale.
                val chatState = target as TripChatState
                val localeProvider = chatState.localeProvider
                val currLocale: Locale = localeProvider?.currLocale ?: English
                val stringProvider = LocaleStringProvider(currLocale)
                val tripMessages = TripMessages
                // Five trip states have their own message lists, with Live using the MibeRen
                // messages; any other state gets an empty list, which is still wrapped in
                // SuggestedMessages.
                val list = when (chatState.tripState) {
                    TripUiState.Assigned.Allocated -> tripMessages.getAllocatedTripMessages(stringProvider)
                    TripUiState.Assigned.Started -> tripMessages.getStartedTripMessages(stringProvider)
                    TripUiState.Confirmed.Accepted -> tripMessages.getAcceptedTripMessages(stringProvider)
                    TripUiState.Confirmed.Ended -> tripMessages.getEndedTripMessages(stringProvider)
                    TripUiState.Confirmed.Live -> tripMessages.getMibeRenMessages(stringProvider)
                    else -> emptyList()
                }
                SuggestedMessages(list)
            }
        }
        return result
    }
}
