/*
 * Shows one nudge step as a pop-up anchored to a view, then suspends the caller until the user
 * reacts. invoke picks the anchor by the kind of DisplayDetail. For Animation and Text it looks up
 * a view id in rootView; for list steps it looks for a row inside a RecyclerView and polls every
 * 200 ms until enough rows are present. Each branch builds a PopUp, which is shown and given a
 * PopUpActionHandler that holds the continuation. The handler alone resumes invoke, using this
 * object's coroutineContext for the delayed dismissal check.
 */
package nudge.display

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import `in`.porter.customerapp.shared.loggedin.nudge.entities.PopUpGravity
import app.insets.getChildrenByViewType
import app.insets.getChildrenWithView
import app.nudge2.NudgeStepHandler
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import nudge4.Step.DisplayDetail
import nudge4.Step.DisplayDetail.Animation
import nudge4.Step.DisplayDetail.ListWithViewType
import nudge4.Step.DisplayDetail.ListWithoutViewType
import nudge4.Step.DisplayDetail.Text
import tooltip2.PopUp
import tooltip2.PopUp.PopUpBuilder

class DisplayNudgeImpl(
    private val context: Context,
    private val rootView: View,
    coroutineContext: CoroutineContext
) : NudgeStepHandler, CoroutineScope {

    /**
     * Wrapping the context in CoroutineScope adds a Job when the given context has none, so the
     * dismissal coroutines launched by PopUpActionHandler have a cancellable parent.
     */
    override val coroutineContext: CoroutineContext = CoroutineScope(coroutineContext).coroutineContext

    /**
     * Returns true when the pop-up is clicked and false when it is dismissed. viewIdStringResource
     * is used only by Animation and Text; list steps find their anchor from their own ids.
     */
    override suspend fun invoke(displayDetail: DisplayDetail, viewIdStringResource: Int): Boolean {
        return when (displayDetail) {
            is Animation -> {
                // The !! requires the view to already be in rootView's hierarchy; otherwise a
                // NullPointerException is thrown.
                val v = rootView.findViewById<View>(viewIdStringResource)!!
                PopUpBuilder(context = context)
                    .anchorView(v = v)
                    .animated(animated = false)
                    .showArrow(showArrow = false)
                    .gravity(gravity = displayDetail.gravity.gravityFor)
                    .contentView(resId = context.resources.getIdentifier(displayDetail.resourceName, "layout", context.packageName))
                    .ignoreOverlay(isTouchThrough = true)
                    .yOffSetPopUp(offset = (-60))
                    .build()
            }
            is DisplayDetail.ListWithViewType -> buildPopUpWindowForListWithViewType(detail = displayDetail)
            is DisplayDetail.ListWithoutViewType -> buildPopUpWindowForListWithoutViewType(detail = displayDetail)
            is Text -> {
                val v = rootView.findViewById<View>(viewIdStringResource)!!
                createPopUpBuilder(anchorView = v, message = displayDetail.message, gravity = displayDetail.gravity).build()
            }
        }.run {
            show()
            // The handler holds this same reference, so a click sets a flag that the handler's
            // delayed dismissal check reads later.
            val clicked = Ref.BooleanRef()
            // Suspends until the pop-up is either clicked (true) or dismissed (false)
            return suspendCoroutine<Boolean> {
                // Nothing here resumes the continuation; only PopUpActionHandler does, with true
                // on click or false on dismissal.
                setPopUpActionListener(
                    PopUpActionHandler(
                        clicked = clicked,
                        popUp = this,
                        continuation = it,
                        owner = this@DisplayNudgeImpl
                    )
                )
            }
        }
    }

    /**
     * The when must cover every PopUpGravity value, so adding a new value fails to compile until
     * it is mapped here.
     */
    private val PopUpGravity.gravityFor
        get() = when (this) {
            PopUpGravity.BOTTOM -> Gravity.BOTTOM
            PopUpGravity.END -> Gravity.END
            PopUpGravity.TOP -> Gravity.TOP
            PopUpGravity.START -> Gravity.START
        }

    private suspend fun buildPopUpWindowForListWithViewType(detail: ListWithViewType): PopUp {
        // recyclerViewId is a resource name, resolved to an int id through getResIdByViewId before
        // the lookup.
        val rv = rootView.findViewById<RecyclerView>(getResIdByViewId(detail.recyclerViewId))!!
        val anchorView = getListWithViewTypeAnchorView(detail = detail, recyclerView = rv)
        // Compared with Text pop-ups, list pop-ups also pass the RecyclerView to the builder.
        return createPopUpBuilder(anchorView = anchorView, message = detail.message, gravity = detail.gravity)
            .recyclerViewContainingAnchorView(recyclerView = rv)
            .build()
    }

    override fun getResIdByViewId(viewId: String): Int {
        // Returns 0 when the app package has no id resource with that name.
        return context.resources.getIdentifier(viewId, "id", context.packageName)
    }

    private suspend fun buildPopUpWindowForListWithoutViewType(detail: ListWithoutViewType): PopUp {
        val rv = rootView.findViewById<RecyclerView>(getResIdByViewId(detail.recyclerViewId))!!
        val anchorView = getListWithoutViewTypeAnchorView(detail = detail, recyclerView = rv)
        return createPopUpBuilder(anchorView = anchorView, message = detail.message, gravity = detail.gravity)
            .recyclerViewContainingAnchorView(recyclerView = rv)
            .build()
    }

    /**
     * listItemIndex indexes the list returned by getChildrenByViewType. For example, index 2 needs
     * at least three entries, so the loop keeps waiting while the size is 0, 1 or 2.
     */
    private suspend fun getListWithViewTypeAnchorView(detail: ListWithViewType, recyclerView: RecyclerView): View {
        val anchorViewId = getResIdByViewId(detail.viewId)
        val position = detail.listItemIndex
        val viewType = detail.listItemViewType
        // Poll until the list has laid out enough rows of this view type
        while (position >= recyclerView.getChildrenByViewType(viewType).size) {
            delay(200)
        }
        // The list is fetched again after the loop because rows can change during the delays. The
        // chosen row must contain anchorViewId, or the !! throws.
        val anchorView = recyclerView.getChildrenByViewType(viewType)[position]
            .findViewById<View>(anchorViewId)!!
        return anchorView
    }

    /**
     * Works like the view-type version, but counts only the rows that getChildrenWithView returns
     * for anchorViewId.
     */
    private suspend fun getListWithoutViewTypeAnchorView(detail: ListWithoutViewType, recyclerView: RecyclerView): View {
        val anchorViewId = getResIdByViewId(detail.viewId)
        val position = detail.listItemIndex
        // Poll until the list has laid out enough rows containing the anchor view
        while (position >= (recyclerView.getChildrenWithView(anchorViewId).size)) {
            delay(200)
        }
        val anchorView =
            recyclerView.getChildrenWithView(anchorViewId)[position].findViewById<View>(anchorViewId)!!
        return anchorView
    }

    /**
     * Shared by Text and list steps. Callers can chain more settings before calling build.
     */
    private fun createPopUpBuilder(anchorView: View, message: String, gravity: PopUpGravity): PopUpBuilder {
        return PopUpBuilder(context = context)
            .anchorView(v = anchorView)
            .text(text = message)
            .ignoreOverlay(isTouchThrough = true)
            .gravity(gravity = gravity.gravityFor)
            .animated(animated = true)
            .showArrow(showArrow = true)
    }
}
