/*
 * Routes the profile screen and manages its profile-details child. attachProfileDetails builds the
 * child with ProfileDetailsBuilder2, mounts its composable into the profile view and publishes the
 * child's interactor on a relay. onProfileDetailsDetached publishes an empty value, and
 * profileDetailsAttachedStream exposes the relay to observers.
 */
package app.profile.view

import optional.OptionalValue
import androidx.compose.runtime.internal.StabilityInferred
import app.profile.details.ProfileDetailsListener as ProfileDetailsFlowListener
import app.profile.details.ProfileDetailsParams
import app.provider.ElemWrapperFactory
import app.provider.RouterScreen
import app.resources.BaseViewProvider
import app.rx.callable.getNonNullObservable
import com.zenrevan.android.customerapp.loggedin.profileFlow.profile.composeBase.ProfileInteractorCompose
import core.base.BaseRouter
import io.reactivex.Observable
import com.jakewharton.rxrelay2.BehaviorRelay
import kotlinx.coroutines.rx2.await
import profile2.ProfileDetailsListener
import profiledetails.ProfileDetailsComponent
import profiledetails2.ProfileDetailsBuilder2
import profiledetails2.ProfileDetailsViewCompose

@StabilityInferred(parameters = 0)
class ProfileRouter(
    view: ProfileViewCompose,
    interactor: ProfileInteractorCompose,
    component: ProfileBuilder.ProfileComponent,
    screenFactory: ElemWrapperFactory,
    viewProvider: BaseViewProvider,
    private val profileDetailsBuilder: ProfileDetailsBuilder2,
) : BaseRouter<ProfileViewCompose, ProfileInteractorCompose, ProfileBuilder.ProfileComponent>(
    view,
    interactor,
    component,
), ProfileDetailsListener {

    /**
     * The screen wrapper is created during construction from this router and the view provider.
     */
    val screen: RouterScreen = screenFactory.create(this, viewProvider)

    // attached profile details child, or none once it has been detached
    private val profileDetailsRelay: BehaviorRelay<OptionalValue<ProfileDetailsComponent>> = BehaviorRelay.create()

    /**
     * A BehaviorRelay replays its latest value to new subscribers, so a late observer still sees
     * the current child. Before the first attach or detach there is nothing to replay.
     */
    @Suppress("unused")
    val profileDetailsAttachedStream: Observable<ProfileDetailsComponent>
        get() = profileDetailsRelay.getNonNullObservable()

    /**
     * Suspends until attachChild's Rx result succeeds; an error from it is rethrown by await. The
     * casts throw ClassCastException if the child's view or interactor has another type.
     */
    override suspend fun attachProfileDetails(params: ProfileDetailsParams, listener: ProfileDetailsFlowListener) {
        attachChild { profileDetailsBuilder.build(view, params, listener) }
            .doOnSuccess { child ->
                view.attachProfileDetailView((child.view as ProfileDetailsViewCompose).asComposable())
                // Emitted only after the composable is in the profile view, so observers of the
                // relay never receive a child whose UI is not yet mounted.
                profileDetailsRelay.accept(OptionalValue.of(child.interactor as ProfileDetailsComponent))
            }
            .await()
    }

    /**
     * Only resets the relay; nothing in this method removes the child's view.
     */
    override fun onProfileDetailsDetached() {
        profileDetailsRelay.accept(OptionalValue.empty())
    }

}
