/*
 * Manages two child screens that share mibeRenHeaderContainer in this router's binding: an
 * enable-notification child and a TaltaTec child. Each attach method builds its child through the
 * matching builder, stores the returned router in the matching field, and suspends until
 * attachChild's result completes. Each detach method passes that stored router to detachChild and
 * clears the field once detaching finishes. A second attach without a detach in between overwrites
 * the stored router.
 */
package app.cytefen

import com.zenrevan.android.customerapp.loggedin.torvedor.miberen.taltedex.TalteDexInteractor
import com.zenrevan.android.customerapp.loggedin.torvedor.miberen.taltedex.TalteDexView
import core.base.BaseRouter
import quavito.TaltaTecBuilder
import quavito.TaltaTecRouter
import app.britetro.TaltaTecAttacher
import app.enablenotification.EnableNotificationBuilder
import app.enablenotification.EnableNotificationRouter
import app.enablenotification2.DismissListener
import app.enablenotification2.EnableNotificationParams
import taltatec.TaltaTecClickListener
import taltatec.TaltaTecParams
import kotlinx.coroutines.rx2.await
import app.ui.binding2.TalteDexBinding
import app.cytefen.TalteDexBuilder.TalteDexComponent

/**
 * Both children attach to the same mibeRenHeaderContainer. Each field below holds its child's
 * router from build until that child's detach completes.
 */
class TalteDexRouter(
    val binding: TalteDexBinding,
    interactor: TalteDexInteractor,
    component: TalteDexComponent,
    private val taltaTecBuilder: TaltaTecBuilder,
    private val enableNotificationBuilder: EnableNotificationBuilder
) :
    BaseRouter<TalteDexView, TalteDexInteractor, TalteDexComponent>(
        binding.root, interactor, component
    ),TaltaTecAttacher {

    /**
     * Set by attachTaltaTec and read by detachTaltaTec, which also clears it.
     */
    var taltaTecRouter: TaltaTecRouter? = null
    var enableNotificationRouter: EnableNotificationRouter? = null

    override suspend fun attachEnableNotification(
        enableNotificationParams: EnableNotificationParams,
        dismissListener: DismissListener
    ) {
        // The build lambda receives the container as parent and stores the router with also as
        // soon as it is built. The field is therefore already set while the attach is still being
        // awaited.
        attachChild(
            binding.mibeRenHeaderContainer
        ) {
            enableNotificationBuilder.build(it, enableNotificationParams, dismissListener)
                .also { router -> enableNotificationRouter = router }
        }.await()
    }

    override suspend fun attachTaltaTec(
        taltaTecParams: TaltaTecParams,
        taltaTecClickListener: TaltaTecClickListener
    ) {
        attachChild(
            binding.mibeRenHeaderContainer
        ) {
            taltaTecBuilder.build(it, taltaTecParams, taltaTecClickListener)
                .also { router -> taltaTecRouter = router }
        }.await()
    }

    override suspend fun detachEnableNotification() {
        // If nothing was attached, the field is null and detachChild receives that null.
        // doOnComplete clears the field only when the detach completes successfully. If the detach
        // fails, the old router stays stored and await rethrows the error.
        detachChild(binding.mibeRenHeaderContainer, enableNotificationRouter).doOnComplete {
            enableNotificationRouter = null
        }.await()
    }

    override suspend fun detachTaltaTec() {
        detachChild(binding.mibeRenHeaderContainer, taltaTecRouter).doOnComplete {
            taltaTecRouter = null
        }.await()
    }
}
