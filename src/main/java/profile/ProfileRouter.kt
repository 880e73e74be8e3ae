/*
 * Routes the profile screen. It attaches the profile details child into the binding's container
 * and pushes each attached details component into a BehaviorSubject. The details listener callback
 * resets that subject to empty on detach. Subscribers to getProfileDetailsAttachedStream receive
 * the latest attached component. For example, a subscriber that arrives after a detach receives
 * nothing until the next attach, because the stored empty value is filtered out.
 */
package profile

import app.profile.details.ProfileDetailsParams
import app.provider.ElemWrapperFactory
import app.provider.RouterScreen
import app.resources.BaseViewProvider
import app.rx.callable.getNonNullObservable
import io.reactivex.subjects.BehaviorSubject
import app.ui.binding2.ProfileBinding
import com.zenrevan.android.customerapp.loggedin.profileFlow.profile.ProfileInteractor
import com.zenrevan.android.customerapp.loggedin.profileFlow.profile.ProfileView
import core.base.BaseRouter
import io.reactivex.Observable
import kotlinx.coroutines.rx2.await
import optional.OptionalValue
import profile2.ProfileDetailsListener
import profiledetails.ProfileDetailsBuilder
import profiledetails.ProfileDetailsComponent

class ProfileRouter internal constructor(
    private val binding: ProfileBinding,
    interactor: ProfileInteractor,
    component: ProfileBuilder.ProfileInteractorComponent,
    screenFactory: ElemWrapperFactory,
    viewProvider: BaseViewProvider,
    private val profileDetailsBuilder: ProfileDetailsBuilder
) : BaseRouter<ProfileView, ProfileInteractor, ProfileBuilder.ProfileInteractorComponent>(binding.root, interactor, component),
    ProfileDetailsListener {

    /**
     * The screen wraps this router together with the analytics view provider.
     */
    val screen: RouterScreen = screenFactory.create(this, viewProvider)

    private val profileDetailsAttachedSubject = BehaviorSubject.create<OptionalValue<ProfileDetailsComponent>>()

    override suspend fun attachProfileDetails(
        params: ProfileDetailsParams,
        listener: app.profile.details.ProfileDetailsListener
    ) {
        // The coroutine suspends until the attach completes. If it fails, await throws and nothing
        // is published.
        attachChild(
            parentView = binding.profileDetailsContainerV2,
            routerSupplier = {
                profileDetailsBuilder.build(it, params, listener)
            }
        ).doOnSuccess {
            // The child's interactor is cast to ProfileDetailsComponent; the cast throws if it is
            // anything else.
            profileDetailsAttachedSubject.onNext(OptionalValue.of(it.interactor as ProfileDetailsComponent))
        }.await()
    }

    fun getProfileDetailsAttachedStream(): Observable<ProfileDetailsComponent> {
        // Empty values are dropped, so subscribers see only the attached detail components,
        // never detaches.
        return profileDetailsAttachedSubject.getNonNullObservable()
    }

    /**
     * Publishing empty replaces the stored component, so late subscribers are not handed a
     * detached one.
     */
    override fun onProfileDetailsDetached() {
        profileDetailsAttachedSubject.onNext(OptionalValue.empty())
    }
}
