/*
 * Extends the base view router with debug logging on attach and detach, and links interactors to
 * their parents when a child router is attached. On attachChild, the child's shared interactor is
 * pointed at this router's shared interactor, or at this router's interactor when there is none,
 * and the child's own interactor is pointed at this router's interactor; each link is set only
 * when the child side implements HasParent. Rx wrappers attach or detach child views on the
 * Android main thread, with the work deferred until subscription.
 */
package core.base

import rib.BaseView
import rib.Interactor
import rib.InteractorComponent
import rib.Router

import android.view.View
import android.view.ViewGroup

import app.common2.Logger2
import app.logging6.LoggerFactory
import app.logging6.LogNameUtils.getLogName
import io.reactivex.android.schedulers.AndroidSchedulers
import app.tracing3.HasParent

import com.zenrevan.android.customerapp.base.interactor.BaseInteractor
import com.zenrevan.android.customerapp.base.interactor.BaseViewInteractor

import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid

import io.reactivex.Completable
import io.reactivex.Single

open class BaseRouter<V : View, I : Interactor<*, *>, C : InteractorComponent<*>>(
  view: V,
  interactor: I,
  component: C
) : BaseView<V, I, C>(view, interactor, component) {

  val logger: Logger2 = LoggerFactory.create(javaClass)

  override fun willAttach() {
    super.willAttach()
    logger.debug("${getLogName(this)}: will attach")
  }

  override fun willDetach() {
    super.willDetach()
    logger.debug("${getLogName(this)}: will detach")
  }


  override fun attachChild(childRouter: Router<*, *>) {
    super.attachChild(childRouter)


    val ownInteractor = interactor
    // When this interactor does not implement HasParent this is null, and the child's interactor
    // is then given a null parent rather than being skipped.
    val ownHasParent: HasParent? = ownInteractor.takeIf { it is HasParent } as HasParent?

    val ownSharedInteractorControllerOrNull = ownInteractor.sharedInteractor()
    val childInteractorControllerOrNull: HasParent? =
      childRouter.interactor.takeIf { it is HasParent } as HasParent?
    val childSharedInteractorOrNull: HasParent? =
      childRouter.sharedInteractor()
    // Falls back to this router's interactor when this router has no shared interactor.
    childSharedInteractorOrNull?.parent =
      ownSharedInteractorControllerOrNull ?: ownHasParent
    childInteractorControllerOrNull?.parent = ownHasParent
  }

  override fun detachChild(childRouter: Router<*, *>?) {
    super.detachChild(childRouter)
  }


  /**
   * Only the three base interactor types expose a shared interactor; any other interactor yields
   * null.
   */
  private fun Interactor<*, *>.sharedInteractor(): HasParent? = when (this) {
    is BaseInteractorForAndroid<*, *, *> -> sharedInteractor
    is BaseInteractor<*, *> -> sharedInteractor
    is BaseViewInteractor<*, *, *> -> sharedInteractor
    else -> null
  }

  private fun Router<*, *>.sharedInteractor() = interactor.sharedInteractor()




  fun attachChild(routerSupplier: () -> BaseView<*, *, *>): Single<BaseView<*, *, *>> {
    // fromCallable defers both building the child and attaching it until subscription, and
    // subscribeOn moves that work to the main thread; no parent view is given.
    return Single.fromCallable { attachChildView(this, routerSupplier(), null) }
      .subscribeOn(AndroidSchedulers.mainThread())
  }

  fun detachChild(
    parentView: ViewGroup,
    child: BaseView<*, *, *>?,
  ): Completable {
      return Completable.fromRunnable {
        detachChildView(parentView, child)
      }.subscribeOn(AndroidSchedulers.mainThread())
  }


  fun attachChild(
    parentView: ViewGroup,
    routerSupplier: (ViewGroup) -> BaseView<*, *, *>,
  ): Single<BaseView<*, *, *>> {
    // Same as the supplier-only overload, except that the supplier receives parentView and the
    // child is attached into it.
    return Single.fromCallable { attachChildView(this, routerSupplier(parentView), parentView) }
      .subscribeOn(AndroidSchedulers.mainThread())
  }
}
