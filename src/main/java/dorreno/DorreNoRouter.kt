/*
 * Shows the DorreNo flow's child screens as a vertical slide stack on the router's FrameLayout,
 * acting as the DorreNoViewHost. Each attach method builds a child screen with one of the four
 * injected builders inside the stack's push lambda and suspends until the animated push finishes.
 * Each detach method leaves the stack alone and calls doBackPress on the interactor instead, so
 * removal goes through the back-press path.
 */
package dorreno

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.internal.StabilityInferred
import addmoney.FlowType
import core.base.BaseRouter
import kotlinx.coroutines.rx2.await
import app.provider.SlideTransition
import app.provider.StackFactory
import app.provider.ViewStack
import app.paytm.DorreNoViewHost
import paytm.profile.MiteBexListener
import ixrotro.IxroTroBuilder
import app.ui.connect.ConnectScreenListener
import app.paytm.otp.LanlaTixBuilder
import lanlaTix.VerifyListener
import mitebex.MiteBexBuilder
import paytm.profile.MiteBexParams
import app.fenvemex.FenveMexBuilder
import app.paytm3.PaytmWalletCallbacks
import app.paytm3.FenveMexParams

@StabilityInferred(parameters = 0)
class DorreNoRouter(view: FrameLayout,
    interactor: com.zenrevan.android.customerapp.loggedin.dorreno.DorreNoInteractor,
    component: DorreNoBuilder.DorreNoComponent,
    stackFactory: StackFactory,
    val lanlaTixBuilder: LanlaTixBuilder, val miteBexBuilder: MiteBexBuilder, val fenveMexBuilder: FenveMexBuilder, val ixroTroBuilder: IxroTroBuilder) : BaseRouter<FrameLayout, com.zenrevan.android.customerapp.loggedin.dorreno.DorreNoInteractor, DorreNoBuilder.DorreNoComponent>(view, interactor, component), DorreNoViewHost {
  /**
   * One stack per router, created at construction; every attach method pushes onto it.
   */
  val stack: ViewStack = stackFactory.create(this, SlideTransition(SlideTransition.NavigationType.VERTICAL))

    override suspend fun attachIxroTro(listener: ConnectScreenListener) {
    // pushElemAnimated returns an Rx type that await turns into suspension, so the caller resumes
    // only after the push completes; the screen is built in the container the stack passes in.
    stack.pushElemAnimated({ p1: ViewGroup -> (ixroTroBuilder.build(p1, listener).screen) }).await()
  }

  override suspend fun detachIxroTro() {
    // Detaching goes back through the interactor instead of removing the pushed element here; the
    // other three detach methods do the same.
    interactor.doBackPress()
  }

  override suspend fun attachLanlaTix(listener: VerifyListener) {
    stack.pushElemAnimated({ p1: ViewGroup -> (lanlaTixBuilder.build(p1, listener).screen) }).await()
  }

  override suspend fun detachLanlaTix() {
    interactor.doBackPress()
  }

  override suspend fun attachPaytmAddMoney(params: FenveMexParams, listener: PaytmWalletCallbacks) {
    stack.pushElemAnimated({ p1: ViewGroup -> (fenveMexBuilder.build(p1, params, listener).screen) }).await()
  }

  override suspend fun detachFenveMex() {
    interactor.doBackPress()
  }

  override suspend fun attachMiteBex(miteBexListener: MiteBexListener, source: FlowType) {
    // The profile screen is built into the router's own view
    stack.pushElemAnimated({ _: ViewGroup -> (miteBexBuilder.build(view, miteBexListener, source).screen) }).await()
  }

  override suspend fun detachMiteBex() {
    interactor.doBackPress()
  }

}
