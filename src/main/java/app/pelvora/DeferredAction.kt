/*
 * Runs one of several deferred operations on an untyped target with one int argument, chosen by an
 * int kind, and is meant to be posted as a Runnable. Each branch casts target to the type it
 * expects, so a kind paired with the wrong target throws ClassCastException when run.
 */
package app.pelvora

import android.view.View
import android.widget.LinearLayout
import app.provider.NavigationStack
import b8.k_2
import com.google.android.material.sidesheet.SideSheetBehavior
import com.sendbird.uikit.internal.ui.widgets.MessageTemplateImageView
import com.sendbird.uikit.internal.ui.widgets.RoundCornerLayout
import com.zenrevan.android.customerapp.loggedin.torvedor.trips.TripsView
import g8.a_2

/*ktlint-disable*/
// Posted action: `kind` selects what to do with `target`, using `argument` as its int value.
class DeferredAction(val target: Any?, val argument: Int, val kind: Int) : Runnable {

    /**
     * Navigation form: kind is fixed to 1.
     */
    constructor(argument: Int, target: NavigationStack) : this(target, argument, 1)

    override fun run() {
        when (kind) {
            0 -> {
                val view = target as LinearLayout
                // Only ever shrinks the layout: height 300 with argument 200 sets 200, while
                // height 150 is left unchanged.
                if (view.height > argument) {
                    view.layoutParams.height = argument
                    view.requestLayout()
                }
            }

            1 -> {
                // Any argument other than -1 makes this branch a no-op.
                if (argument == -1) {
                    (target as NavigationStack).appearanceListener.onAppeared()
                }
            }

            2 -> {
                val localStore = target as k_2
                val targetData = localStore.j[argument]
                // Order matters: each key goes from the reference delegate before the target
                // itself, then the entry leaves both maps; the assert comes before the later
                // non-null assertion on targetData.
                a_2.hardAssert(targetData != null, "Tried to release nonexistent target: %s", argument)
                for (key in localStore.h.removeReferencesForId(argument)) {
                    localStore.a.getReferenceDelegate().removeReference(key)
                }
                localStore.a.getReferenceDelegate().removeTarget(targetData)
                localStore.j.remove(argument)
                localStore.k.remove(targetData!!.getTarget())
            }

            3 -> {
                val messageTemplateImageView = target as MessageTemplateImageView
                // argument is applied directly as the visibility value, as it is in kind 4.
                messageTemplateImageView.visibility = argument
            }

            4 -> {
                val view = target as RoundCornerLayout
                view.visibility = argument
            }

            5 -> {
                val behavior = target as SideSheetBehavior<View?>
                val child = behavior.p.get()
                // If get() returns null, nothing is done.
                child?.let { behavior.c(it, argument, false) }
            }

            else -> {
                // Taken for every kind outside 0 to 5. argument is a dimension resource id: with
                // 48px and a current scrollY of 100, the recycler is asked to scroll by 148.
                val view = target as TripsView
                view.apply {
                    val scrollY = binding.tripsRecycler.scrollY
                    val scrollBy = resources.getDimensionPixelSize(argument)
                    binding.tripsRecycler.smoothScrollBy(0, scrollBy + scrollY)
                }
            }
        }
    }
}
