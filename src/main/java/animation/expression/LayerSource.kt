/*
 * Describes a composition whose layers expressions can look up by index or by name, with its size,
 * start time and a per-state transform that defaults to identity.
 */
package animation.expression

import androidx.compose.ui.graphics.Matrix
import animation.layer.Layer
import app.compose.geometry.identityMatrix
import lottie.util.AnimationState

interface LayerSource {
    val layersCount: Int
    val startTime: Float
    val width: Float
    val height: Float
    val name: String?

    val layersByIndex: Map<Int, Layer>
    val layersByName: Map<String, Layer>

    fun transformMatrix(state: AnimationState): Matrix = identityMatrix
}
