package app.ui.container

import android.view.ViewGroup
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import rib.BaseView
import rib.Router

/**
 * Shows one child router at a time in container: setRouter builds the new child, detaches the
 * one shown before and attaches the new one; a child that is a BaseView has its view put in the
 * holder. Every step runs on the main thread at subscription.
 */
class ViewRouterSwapper(
    tag: String,
    container: ViewGroup,
    private val onAttach: Consumer<Router<*, *>>,
    private val onDetach: Consumer<Router<*, *>>,
) {

    @JvmField
    val holder = ViewContainerHolder(tag, container)

    private var current: Router<*, *>? = null

    fun setRouter(build: (ViewGroup) -> Router<*, *>): Completable = Completable.fromRunnable {
        val router = build(holder.containerViewGroup)
        current?.let { onDetach.accept(it) }
        current = router
        onAttach.accept(router)
        if (router is BaseView<*, *, *>) holder.setView(router.view) else holder.clear()
    }.subscribeOn(AndroidSchedulers.mainThread())

    fun clear(): Completable = Completable.fromRunnable {
        current?.let { onDetach.accept(it) }
        current = null
        holder.clear()
    }.subscribeOn(AndroidSchedulers.mainThread())
}
