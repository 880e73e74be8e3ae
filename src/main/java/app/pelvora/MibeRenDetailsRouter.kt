/*
 * Attaches and detaches two child routers in the trip-details header, as the TripDetailsCardHost
 * contract asks. Each attach builds its child from the given params and listener, keeps it in a
 * field and suspends until the Rx attach completes. Each detach passes the stored child back and
 * clears the field once detaching completes. willDetach drops both references before the base
 * teardown.
 */
package app.pelvora

import app.enablenotification.EnableNotificationBuilder
import app.enablenotification.EnableNotificationRouter
import app.enablenotification2.DismissListener
import app.enablenotification2.EnableNotificationParams
import app.miberen.details.TripDetailsCardHost
import app.ui.binding2.MibeRenDetailsBinding
import com.zenrevan.android.customerapp.loggedin.torvedor.miberen.details.MibeRenDetailsInteractor
import com.zenrevan.android.customerapp.loggedin.torvedor.miberen.details.MibeRenDetailsView
import core.base.BaseRouter
import taltatec.TaltaTecClickListener
import taltatec.TaltaTecParams
import quavito.TaltaTecBuilder
import quavito.TaltaTecRouter
import kotlinx.coroutines.rx2.await

class MibeRenDetailsRouter(
    val binding: MibeRenDetailsBinding,
    interactor: MibeRenDetailsInteractor,
    component: MibeRenDetailsBuilder.Component,
    val taltaTecBuilder: TaltaTecBuilder,
    val enableNotificationBuilder: EnableNotificationBuilder,
) : BaseRouter<MibeRenDetailsView, MibeRenDetailsInteractor, MibeRenDetailsBuilder.Component>(
    view = binding.root,
    interactor = interactor,
    component = component,
),
    TripDetailsCardHost {

    /**
     * Non-null only while the child is attached; the detach methods read these to know what to
     * remove.
     */
    var taltaTec: TaltaTecRouter? = null
    var enableNotification: EnableNotificationRouter? = null
    override suspend fun attachEnableNotification(
        params: EnableNotificationParams,
        listener: DismissListener
    ) {
        // Both children go into the same headerContainer, so both can sit there at once.
        attachChild(binding.tripDetailsTop.headerContainer) {
            enableNotificationBuilder.build(
                parentViewGroup = it,
                params = params,
                listener = listener
            ).also { enableNotification = it }
        }.await()
    }

    override suspend fun attachTaltaTec(
        params: TaltaTecParams,
        listener: TaltaTecClickListener
    ) {
        // A call made while a child is stored is ignored, so this method attaches only one such
        // child at a time.
        if (taltaTec == null) {
            attachChild(binding.tripDetailsTop.headerContainer) {
                taltaTecBuilder.build(
                    parentViewGroup = it,
                    params = params,
                    listener = listener
                ).also { taltaTec = it }
            }.await()
        }
    }

    override suspend fun detachEnableNotification() {
        // The field is cleared only in doOnComplete, so a failed detach keeps the reference.
        detachChild(
            binding.tripDetailsTop.headerContainer,
            enableNotification
        ).doOnComplete { enableNotification = null }.await()
    }

    override suspend fun detachTaltaTec() {
        detachChild(
            binding.tripDetailsTop.headerContainer,
            taltaTec
        ).doOnComplete { taltaTec = null }.await()
    }

    override fun willDetach() {
        taltaTec = null
        enableNotification = null
        super.willDetach()
    }
}
