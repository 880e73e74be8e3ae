/*
 * Routes the children of the splash screen. It implements StagingErrorController, so the
 * interactor can attach the staging picker as a modal on a vertically sliding screen stack, and
 * can attach or detach the CalnoTor child. The CalnoTor router is kept in a nullable field whose
 * state shows whether that child is attached.
 */
package splash

import com.zenrevan.android.customerapp.root.splash.SplashInteractor
import com.zenrevan.android.customerapp.root.splash.SplashView
import app.splash.StagingErrorController
import core.base.BaseRouter
import app.provider.ChildRouter
import app.provider.ScreenStackFactory
import app.provider.SlideTransition
import app.resources.BaseViewProvider
import app.ui.binding2.SplashBinding
import app.flashinfo.FlashInfoSubmitListener
import app.flashinfo.StagingPickerParams
import calnotor.CalnoTorBuilder
import calnotor.CalnoTorRouter
import root.stagingpicker.StagingPickerBuilder
import splash.SplashBuilder.SplashBuildComponent
import `in`.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorActions
import `in`.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorParams
import kotlinx.coroutines.rx2.await

class SplashRouter(
    private val binding: SplashBinding,
    interactor: SplashInteractor,
    component: SplashBuildComponent,
    screenStackFactory: ScreenStackFactory,
    viewProvider: BaseViewProvider,
    private val stagingPickerBuilder: StagingPickerBuilder,
    private val calnoTorBuilder: CalnoTorBuilder
) : BaseRouter<SplashView, SplashInteractor, SplashBuildComponent>(
        binding.root,
        interactor,
        component
), StagingErrorController {

    private val screenStack = screenStackFactory.createScreenStack(
            this,
            viewProvider,
            SlideTransition(SlideTransition.NavigationType.VERTICAL)
    )
    /**
     * Set when the CalnoTor child is built and cleared on detach; null means none is attached.
     */
    private var calnoTorRouter: CalnoTorRouter? = null

    override suspend fun attachCalnoTor(
        actions: CalnoTorActions,
        calnoTorParams: CalnoTorParams
    ) {
        // A repeated call while one is attached does nothing, so at most one CalnoTor child
        // exists.
        if (calnoTorRouter == null) {
            attachChild(binding.root) {
                calnoTorBuilder
                    .build(
                        binding.root, params = calnoTorParams,
                        listener = actions
                    ).also { calnoTorRouter = it }
            }
                .ignoreElement()
                .await()
        }
    }

    override suspend fun attachStagingPicker(
            stagingPickerParams: StagingPickerParams,
            stagingPickerListener: FlashInfoSubmitListener
    ) {
        // Suspends until the screen stack finishes the push; the builder receives the stack's
        // parent view as it.
        screenStack.pushModal {
            stagingPickerBuilder.build(
                    it,
                    stagingPickerParams,
                    stagingPickerListener
            ).modal
        }.await()
    }

    override suspend fun detachCalnoTor() {
        if (calnoTorRouter != null) {
            // The field is cleared as soon as detaching starts, before the await, so a later
            // attach builds a fresh child.
            detachChild(binding.root, requireNotNull(calnoTorRouter)).also {
                calnoTorRouter = null
            }.await()
        }
    }

    fun getScreen(): ChildRouter = screenStack

}
