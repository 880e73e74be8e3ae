/*
 * Dispatches on caseId to a screen build, an animation layer hydration, a location lookup or the
 * filling of an HTTP request, casting owner and arg1 to arg3 per case. Depending on the case, p is
 * a parent ViewGroup, a State, an optional location or a request builder, and cases 0, 2 and 3
 * ignore it in favour of the owner's view.
 */
package review.detail

import android.view.ViewGroup
import app.animbuilders.Builder
import app.animbuilders.Builder2
import app.animcontext.Ctx
import app.animexpr.Expr
import app.animstate.State
import app.customer.PreviousPlace
import app.customer.toPlatform
import app.api2.UrlPathBuilder
import app.hosts.Hosts
import app.json.JsonHolder
import app.lambdas.ArgsLambda
import app.network3.httpSerialize
import optional.Absent as Empty
import optional.Present as Found
import optional.OptionalValue as LocationResult
import app.review.di2.PartyRole
import app.place.PreviousPlace2
import app.state2.ViewResult as Resource
import app.rxlambdas.RxConsumerLambda
import app.searchlambdas.InteractorLambda
import app.searchlambdas.PlacesCallable
import app.searchlambdas.RxFunctionLambda
import webview.UrlChangeListener
import app.webviewhost.WebViewRouter
import app.webviewhost2.WebViewRouter2
import app.webviewhost3.WebViewRouter3
import com.zenrevan.android.customerapp.loggedin.review.senderreceiver.SenderReceiverInteractor
import com.zenrevan.android.customerapp.loggedin.review.detail.ReviewDetailRouter
import com.zenrevan.android.customerapp.loggedin.searchlocation.SearchLocationInteractor2
import com.zenrevan.android.customerapp.loggedin.searchlocation.SearchLocationState
import `in`.porter.customerapp.shared.loggedin.fenrazo.models.AddFavouriteRequest
import `in`.porter.customerapp.shared.loggedin.fenrazo.models.FavouritePlaceDetailsRequest
import `in`.porter.customerapp.shared.model.PorterContact
import io.github.alexzhirkevich.compottie.internal.layers.Layer
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.setBody
import io.reactivex.Observable
import io.reactivex.Single
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function4

/**
 * caseId comes last here, after three captured arguments, so positional construction must follow
 * this order, unlike ScreenBuilderLambda.
 */
class SecondaryScreenBuilderLambda(
    val owner: Any?,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val caseId: Int
) : Function1<Any, Any> {

    /**
     * Any caseId other than 0 to 7 reaches the last branch, which treats p as an
     * HttpRequestBuilder.
     */
    override fun invoke(p: Any): Any = when (caseId) {
        // The role is fixed to Sender and arg2 may be null, since it is cast to Int?.
        0 -> with((owner as ReviewDetailRouter).senderReceiverBuilder) {
            build(
                parent = (owner as ReviewDetailRouter).view as ViewGroup,
                partyRole = PartyRole.Sender,
                placeDetails = arg1 as PreviousPlace,
                flavour = arg2 as Int?,
                listener = arg3 as SenderReceiverInteractor.Listener
            ).modal
        }
        // Stores the built router on WebViewRouter.webViewRouter and returns that property, so the
        // owner keeps the child parented under p.
        1 -> with((owner as WebViewRouter).webViewBuilder) {
            (owner as WebViewRouter).webViewRouter = build(
                parent = p as ViewGroup,
                provider = arg1 as String,
                url = arg2 as String,
                listener = arg3 as UrlChangeListener,
                isModal = false
            )
            (owner as WebViewRouter).webViewRouter
        }
        // Cases 2 and 3 make the same non-modal build for two router types and return only its
        // screen.
        2 -> with((owner as WebViewRouter2).webViewBuilder) {
            build(
                parent = (owner as WebViewRouter2).view as ViewGroup,
                provider = arg1 as String,
                url = arg2 as String,
                listener = arg3 as UrlChangeListener,
                isModal = false
            ).screen
        }
        3 -> with((owner as WebViewRouter3).webViewBuilder) {
            build(
                parent = (owner as WebViewRouter3).view as ViewGroup,
                provider = arg1 as String,
                url = arg2 as String,
                listener = arg3 as UrlChangeListener,
                isModal = false
            ).screen
        }
        // arg1 is passed uncast, and p goes last as the State.
        4 -> (owner as Function4<Any?, Ctx, Expr, State, Any>).invoke(
            arg1,
            arg2 as Ctx,
            arg3 as Expr,
            p as State
        )
        // Both producers get the same context, expression and arg3 state; the first result is cast
        // to Layer and hydrated with the second result and p, so arg3 and p are separate States.
        5 -> (owner as Builder).run {
            (layerProducer.invoke(
                (arg1 as Ctx),
                (arg2 as Expr),
                (arg3 as State)
            ) as Layer).hydrate(
                valueProducer.invoke(
                    (arg1 as Ctx),
                    (arg2 as Expr),
                    (arg3 as State)
                ),
                p as State
            )
        }
        6 -> (owner as Builder2).run {
            (layerProducer.invoke(
                (arg1 as Ctx),
                (arg2 as Expr),
                (arg3 as State)
            ) as Layer).hydrate(
                valueProducer.invoke(
                    (arg1 as Ctx),
                    (arg2 as Expr),
                    (arg3 as State)
                ),
                p as State
            )
        }
        // Empty falls back to a place search, Found returns the resolved place at once, and any
        // other subtype throws NoWhenBranchMatchedException.
        7 -> when (val event = p as LocationResult<*>) {
            Empty -> {
                val googlePlaces = (arg1 as SearchLocationState).googlePlaces
                val interactor = owner as SearchLocationInteractor2
                // The two doOnSuccess steps run in order on the interactor before
                // flatMapObservable produces the returned Observable.
                Single.fromCallable(PlacesCallable(googlePlaces, arg2 as String, 1))
                    .doOnSuccess(RxConsumerLambda(ArgsLambda(interactor, 8, googlePlaces, arg3 as SearchLocationState.Request), 7))
                    .doOnSuccess(RxConsumerLambda(InteractorLambda(interactor, 3), 8))
                    .flatMapObservable(RxFunctionLambda(InteractorLambda(interactor, 4), 18))
            }
            is Found<*> -> Observable.just(
                Resource.Value(
                    (event.t as PreviousPlace2.Resolved).toPlatform()
                )
            )
            else -> throw NoWhenBranchMatchedException()
        }
        else -> (p as HttpRequestBuilder).run {
            // The path and the host_type header are set before the body, all on the same request
            // builder p.
            url(UrlPathBuilder(18))
            header("host_type", Hosts.HostType.CUSTOMERAPP_GATEWAY.type)
            (arg1 as PreviousPlace2).run {
                // The body takes arg1's place fields, arg3 as contact and arg2 as ref, and is
                // serialized with AddFavouriteRequest.serializer() through JsonHolder.json.
                setBody(
                    body = AddFavouriteRequest(
                        placeDetails = FavouritePlaceDetailsRequest(
                            location,
                            maybeGetPorterAddress(),
                            maybeGetAddressComponents(),
                            doorStepAddress,
                            locality,
                            subLocality,
                            pinCode
                        ),
                        porterContact = (arg3 as PorterContact),
                        ref = (arg2 as String)
                    ).httpSerialize(JsonHolder.json, AddFavouriteRequest.serializer())
                )
            }
        }
    }
}
