/*
 * Runs once per candidate child and writes into the shared maxZ and topView holders, which end up
 * holding the visible view with the highest z that contains the point offsetX, offsetY.
 */
package lifecycle2

import android.view.View
import kotlin.jvm.internal.Ref

internal class TopViewFinder(
    private val offsetX: Int,
    private val offsetY: Int,
    private val maxZ: Ref.ObjectRef<Float?>,
    private val topView: Ref.ObjectRef<View?>,
) : (View) -> Unit {
    override fun invoke(child: View) {
        if (PorterComponents.isPointInView(offsetX, offsetY, child) && child.visibility == View.VISIBLE) {
            // Using >= lets a later child with equal z replace an earlier one.
            if ((maxZ.element == null || child.z >= maxZ.element!!)) {
                maxZ.element = child.z
                topView.element = child
            }
        }
    }
}
