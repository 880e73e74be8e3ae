/*
 * Draws a group of shape items under an optional group transform and a hide condition.
 * Construction drops empty content and then lets absorbers rewrite the list. The drawable and path
 * sublists are filtered lazily afterwards. The bounds, matrix and path scratch objects are shared
 * by draw, getBounds and getPath, and each call overwrites them.
 */
package fentevia.shapes.group

import androidx.compose.ui.geometry.MutableRect
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.util.fastForEachReversed
import app.compose.geometry.fastSetFrom
import app.compose.geometry.preConcat
import app.compose.geometry.union
import app.text3.addPath
import app.text3.saveLayer
import app.ui.gradient.ShapeTransform
import io.github.alexzhirkevich.compottie.internal.animation.interpolatedNorm
import lottie.util.AnimationState

internal class GroupShape2(
    contents : List<ShapeItem>,
    name: String?,
    private val hiddenCondition : ((AnimationState) -> Boolean)?,
    val transform : ShapeTransform?
) : ShapeContent {

    private val bounds = MutableRect(0f, 0f, 0f, 0f)
    private val tempBounds = MutableRect(0f, 0f, 0f, 0f)

    private val paint: Paint = Paint()
    /**
     * Each of draw, getBounds and getPath overwrites this before use.
     */
    private val matrix = Matrix()
    /**
     * getPath returns this same object, so the next call resets what an earlier caller got.
     */
    private val path = Path()

    /**
     * Only ShapeContent items reporting isEmpty are dropped. Other ShapeItem kinds are always
     * kept.
     */
    private val contents : MutableList<ShapeItem> = contents
        .filter { it !is ShapeContent || !it.isEmpty }
        .toMutableList()

    /**
     * These filtered lists are built on first use, after init runs, so they reflect contents after
     * absorbers change it.
     */
    private val paths by lazy { this.contents.filterIsInstance<ShapePath>() }
    private val drawables by lazy { this.contents.filterIsInstance<ShapeDrawable>() }

    init {
        // Because of reversed followed by fastForEachReversed, absorbers run in their original
        // list order. Each one may change the shared mutable list.
        this.contents
            .filterIsInstance<ContentAbsorber>()
            .reversed()
            .fastForEachReversed { it.absorbContent(this.contents) }
    }

    override fun draw(drawScope: DrawScope, parentMatrix: Matrix, alpha: Float, state: AnimationState) {

        if (hidden(state)) {
            return
        }

        matrix fastSetFrom  parentMatrix

        var a = alpha

        transform?.let { t ->
            matrix preConcat t.matrix(state)
            // For example, alpha 0.8 with opacity 0.5 gives 0.4. The result is clamped to the 0 to
            // 1 range.
            a = (alpha * t.opacity.interpolatedNorm(state)).coerceIn(0f, 1f)
        }

        // A layer is used only when there are two or more drawables and the alpha is below 0.99.
        // The children are then faded together, so their overlaps don't show through.
        val drawAlpha = state.applyOpacityToLayers && drawables.size > 1 && a < .99f

        @Suppress("DEPRECATION_ERROR")
        val c = drawScope.drawContext.canvas

        if (drawAlpha) {
            // This is zeroed because getBounds unions into outBounds rather than replacing it.
            tempBounds.set(0f,0f,0f,0f)
            getBounds(drawScope,matrix,true,state,tempBounds)
            paint.alpha = a
            c.saveLayer(tempBounds,paint)
        }

        drawables.fastForEachReversed {
            // Inside a layer the children draw opaque, and the layer paint applies the alpha
            // instead.
            it.draw(drawScope, matrix, if (drawAlpha) 1f else a, state)
        }

        if (drawAlpha) {
            // This pairs with the saveLayer above, which only runs when drawAlpha is true.
            c.restore()
        }
    }

    override fun getBounds(drawScope: DrawScope, parentMatrix: Matrix, applyParents: Boolean, state: AnimationState, outBounds: MutableRect) {
        matrix fastSetFrom  parentMatrix
        transform?.let { t ->
            matrix preConcat t.matrix(state)
        }
        // This is cleared once. Each child writes into it, and the result is unioned into the
        // caller's outBounds.
        bounds.set(0f,0f,0f,0f)
        drawables.fastForEachReversed {
            it.getBounds(drawScope,matrix, applyParents, state,bounds)
            outBounds.union(bounds)
        }
    }

    override fun getPath(state: AnimationState): Path {
        path.reset()

        if (hidden(state)) {
            return path
        }

        // Only the group's own transform applies here, with no parent matrix.
        matrix.reset()
        transform?.let {
            matrix fastSetFrom it.matrix(state)
        }

        paths.fastForEachReversed {
            path.addPath(it.getPath(state), matrix)
        }

        return path
    }


    /**
     * A null condition means the group is never hidden.
     */
    fun hidden(state: AnimationState) =
        hiddenCondition?.invoke(state) == true

    override val isEmpty: Boolean
        get() = paths.isEmpty() && drawables.isEmpty()

    override fun setContents(contentsBefore: List<ShapeItem>, contentsAfter: List<ShapeItem>) {
        val compoundContentsBefore = mutableListOf<ShapeItem>()
        compoundContentsBefore.addAll(contentsBefore)
        // For contents [A, B, C], C receives contentsBefore and [A, B]. B receives contentsBefore
        // plus C, and [A]. A receives contentsBefore plus C and B, and an empty list.
        for (index in contents.lastIndex downTo 0) {
            val item = contents[index]
            item.setContents(compoundContentsBefore, contents.subList(0, index))
            compoundContentsBefore.add(item)
        }
    }
}
