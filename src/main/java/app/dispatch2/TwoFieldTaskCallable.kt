/*
 * Wraps one deferred operation in a Callable holding two untyped arguments and an integer
 * selector; call() casts the arguments to the types the selected branch needs. Some branches
 * forward to static helpers. Others do UI or routing work inline, such as attaching routers,
 * showing messages or updating message collections. Branches 1, 4 and 15 return RxJava types, so
 * their doOn hooks and chained steps run only when the caller subscribes, not when call() runs.
 * Argument casts are checked at call time, so a mismatched selector and argument fails there with
 * ClassCastException.
 */
package app.dispatch2

import actionable.ActionableItems

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup

import androidx.media3.datasource.DataSourceBitmapLoader

import attachment.ContainerHolder
import attachment.SingleChildAttacher

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.google.firebase.messaging.ServiceStarter
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.sendbird.android.AppInfo
import com.sendbird.android.collection.BaseMessageCollection
import com.sendbird.android.collection.CollectionEventSource
import com.sendbird.android.collection.GroupChannelCollection
import com.sendbird.android.collection.MessageCollection
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.GroupChannelsCallbackHandler
import com.sendbird.android.internal.caching.ChannelCacheManager
import com.sendbird.android.internal.channel.ChannelRepository
import com.sendbird.android.internal.message.MessageRepository
import com.sendbird.android.internal.network.connection.ConnectionStateManager
import com.sendbird.android.internal.stats.StatCollectorManager
import com.sendbird.android.message.BaseMessage
import com.zenrevan.android.customerapp.loggedin.review.FareAction
import com.zenrevan.android.customerapp.loggedin.review.FareState
import com.zenrevan.android.customerapp.loggedin.review.ReviewFlowStore
import com.zenrevan.android.customerapp.loggedin.review.ReviewOrder
import com.zenrevan.android.customerapp.loggedin.review.detail.ReviewDetailInteractor
import com.zenrevan.android.customerapp.loggedin.searchlocation.deletefavourite.DeleteFavouriteInteractor
import com.zenrevan.android.customerapp.loggedin.torvedor.TorveDorInteractor
import com.zenrevan.android.customerapp.loggedout.register.RegisterInteractor
import com.zenrevan.android.customerapp.rest.Retrofit.NoConnectivityException
import com.zenrevan.android.customerapp.rest.Retrofit.PorterIOException
import com.zenrevan.android.customerapp.rest.Retrofit.ServerException

import configcache.ConfigCacheStore

import io.reactivex.Single

import localization.Localizer

import navigation.AttachableRouter
import navigation.AttachableViewRouter

import requests.AttachRequest

import reviewdetail.InteractorAction
import reviewdetail.InteractorCallback
import reviewdetail.OrderCallback

import routes.DetachAction
import routes.ViewRouterOwner

import routing.ParentRouter

import rxadapters.ConsumerAdapter

import app.common.CommonStrings

import optional.OptionalValue

import java.io.IOException
import java.io.InputStream
import java.util.Optional
import java.util.concurrent.Callable
import java.util.function.Function

import kotlin.jvm.internal.T_2

import kotlinx.coroutines.rx2.rxCompletable

import org.apache.commons.lang3.concurrent.Memoizer

/**
 * Runs one of several captured tasks with two arguments, chosen by [taskType].
 */
class TwoFieldTaskCallable : Callable<Any?> {
    /**
     * Besides the values above 24, negative values also fall through to the TorveDorInteractor
     * branch.
     */
    @JvmField
    val taskType: Int
    @JvmField
    val first: Any?
    @JvmField
    val second: Any?

    constructor(what: Int, first: Any?, second: Any?) {
        // Parameter order is (what, first, second), with the selector first, unlike the
        // three-argument callable.
        this.taskType = what
        this.first = first
        this.second = second
    }

    /**
     * Kotlin does not enforce checked exceptions, so exceptions other than IOException from
     * delegated branches still propagate to the caller.
     */
    @Throws(IOException::class)
    public override fun call(): Any? {
        // Any taskType above 24 falls to the else branch, which treats first as a
        // TorveDorInteractor.
        when (taskType) {
            0 -> {
                return ConnectionStateManager.b(first as ConnectionStateManager, second as SendbirdException)
            }

            1 -> {
                val interactor = first as RegisterInteractor
                // Builds a Completable that runs the referral-code update coroutine with the code
                // in second.
                val completable = rxCompletable(
                    block = RegisterInteractor.UpdateReferralCodeCoroutine(interactor, second as String, null)
                )
                // andThen emits the actionable item only after the update completes; if the update
                // fails, the error passes through and no item is emitted.
                return completable.andThen(Single.just(ActionableItems.toActionableItem(interactor)))
            }

            2 -> {
                return StatCollectorManager.d(first as StatCollectorManager, second as AppInfo)
            }

            3 -> {
                return StatCollectorManager.e(first as StatCollectorManager, second as StatCollectorManager.State)
            }

            4 -> {
                val interactor = first as ReviewDetailInteractor
                val orderBookingUseCases = interactor.orderBookingUseCases
                // vehiclePos is read from orderRepo's current value when call() runs, not when the
                // returned Completable is subscribed.
                val vehiclePos = interactor.orderRepo.value.vehiclePos
                val order = second as ReviewOrder
                // The success, error, subscribe and finally hooks report the booking's progress to
                // the interactor. ignoreElement then drops the booked value, and onErrorComplete
                // turns any error into completion. The caller therefore always sees completion,
                // and failures are handled only through the error hook.
                return orderBookingUseCases.attemptBooking(order, vehiclePos)
                    .doOnSuccess(ConsumerAdapter(OrderCallback(interactor, order, 0), 6))
                    .doOnError(ConsumerAdapter(InteractorCallback(interactor, 5), 7))
                    .doOnSubscribe(ConsumerAdapter(InteractorCallback(interactor, 6), 8))
                    .doFinally(InteractorAction(interactor, 0))
                    .ignoreElement()
                    .onErrorComplete()
            }

            5 -> {
                return (first as ConfigCacheStore).storageClient.write(second as ConfigContainer)
            }

            6 -> {
                // The factory builds the router, the parent attaches it as a child, and the same
                // instance is returned.
                val router = (first as () -> AttachableRouter).invoke()
                (second as ParentRouter).attachChild(router)
                return router
            }

            7 -> {
                val view = (second as ViewRouterOwner).viewRouter.view
                // Passes the owner's view router's view to the function in first and returns the
                // function's result.
                return (first as (View) -> Any?).invoke(view)
            }

            8 -> {
                val attacher = first as SingleChildAttacher
                val request = second as AttachRequest
                val containerViewGroup = (request.holder as ContainerHolder).container.containerViewGroup
                // The builder is applied to the holder's container view group. The cast fails if
                // it returns anything other than an AttachableViewRouter.
                val router = (request.builder as Function<ViewGroup, *>).apply(containerViewGroup) as AttachableViewRouter
                // Detach the previous child before attaching the new one
                attacher.current.ifPresent(DetachAction(attacher, 2))
                // Current is cleared before the new child is attached, so if onAttach throws,
                // current stays empty instead of pointing at the detached router.
                attacher.current = Optional.empty()
                val message = "${attacher.tag}: Adding $router"
                SingleChildAttacher.logger.debug(message)
                attacher.onAttach.accept(router)
                // The new router is recorded only after onAttach returns without throwing.
                attacher.current = Optional.of(router)
                return router
            }

            9 -> {
                return DataSourceBitmapLoader.a(first as DataSourceBitmapLoader, second as ByteArray)
            }

            10 -> {
                return DataSourceBitmapLoader.c(first as DataSourceBitmapLoader, second as Uri)
            }

            11 -> {
                val view = first as LottieAnimationView
                val assetName = second as String
                // When caching is off, the overload with a null cache key is used, so the loaded
                // composition is not stored in Lottie's cache.
                return if (view.cacheComposition) {
                    LottieCompositionFactory.fromAssetSync(view.context, assetName)
                } else {
                    LottieCompositionFactory.fromAssetSync(view.context, assetName, null)
                }
            }

            12 -> {
                // second is passed as the Lottie cache key for the composition parsed from the
                // stream.
                return LottieCompositionFactory.fromJsonInputStreamSync(first as InputStream, second as String)
            }

            13 -> {
                return LottieCompositionFactory.fromJsonStringSync(first as String, second as String)
            }

            14 -> {
                return ServiceStarter.getInstance().startMessagingService(first as Context, second as Intent)
            }

            15 -> {
                val store = first as ReviewFlowStore
                // The state is read once, so the data source is chosen by the state's type when
                // call() runs.
                val value = store.state.value
                val action = second as FareAction
                // Both this when and the nested ones are expressions without else, so they must
                // cover every FareState and FareAction; adding a new subtype requires a branch
                // here.
                val completable = when (value) {
                    is FareState.Quotations -> {
                        // Unlike the rental-package refresh, a quotation refresh also builds a
                        // fresh quotation request from the store.
                        val dataSource = store.quotationsDataSource
                        when (action) {
                            is FareAction.Refresh -> dataSource.refresh(value, store.quotationRequest())
                            is FareAction.ApplyCoupon -> dataSource.applyCoupon(value, action.couponCode)
                        }
                    }

                    is FareState.RentalPackages -> {
                        val dataSource = store.rentalPackagesDataSource
                        when (action) {
                            is FareAction.Refresh -> dataSource.refresh(value)
                            is FareAction.ApplyCoupon -> dataSource.applyCoupon(value, action.couponCode)
                        }
                    }
                }
                // Emits Unit once the chosen operation completes; its errors pass through
                // unchanged.
                return completable.toSingleDefault(Unit)
            }

            16 -> {
                val interactor = first as DeleteFavouriteInteractor
                val error = second as Throwable
                // Only known network and server errors carry a message fit for the user
                val errorMessage = if (error is ServerException || error is PorterIOException || error is NoConnectivityException) {
                    error.message
                } else {
                    null
                }
                // Worked case: a ServerException with a null message still falls back to the
                // localized generic error text, because the elvis operator covers null messages as
                // well as unknown error types.
                val text = errorMessage
                    ?: Localizer(interactor.appLanguageRepo.value).getString(CommonStrings.someError)
                // Shows the chosen text through the interactor's UI utility.
                interactor.uiUtility.showMessage(text)
                return Unit
            }

            17 -> {
                return Memoizer.a(first as Memoizer<*, *>, second)
            }

            18 -> {
                return BaseMessageCollection.h(first as BaseMessageCollection, second as BaseMessage)
            }

            19 -> {
                return GroupChannelCollection.a(first as GroupChannelCollection, second as GroupChannelsCallbackHandler)
            }

            20 -> {
                val collection = first as MessageCollection
                val message = second as BaseMessage
                // updateIfExist returning false, for example for a message that isn't cached,
                // means no update event is sent.
                if (collection.cachedMessages.updateIfExist(message)) {
                    collection.onMessagesUpdated(
                        CollectionEventSource.EVENT_MESSAGE_FEEDBACK_UPDATED,
                        collection.channel,
                        listOf(message)
                    )
                }
                // Returns Unit rather than null, so this branch never yields null.
                return Unit
            }

            21 -> {
                return ChannelCacheManager.a(first as ChannelCacheManager, second as T_2)
            }

            22 -> {
                return ChannelRepository.a(first as ChannelRepository, second as ChannelRepository.ChannelChangeLogsHandler)
            }

            23 -> {
                return MessageRepository.b(first as MessageRepository, second as MessageRepository.MessageChangeLogsHandler)
            }

            24 -> {
                return MessageRepository.a(first as MessageRepository, second as MessageRepository.PollChangeLogsHandler)
            }

            else -> {
                // The trip id in second is looked up through the interactor, and the result is
                // wrapped with OptionalValue.fromNullable.
                return OptionalValue.fromNullable((first as TorveDorInteractor).findTrip(second as String))
            }
        }
    }
}
