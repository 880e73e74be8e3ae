/*
 * Extension helpers that reset, copy and pre-multiply Compose Matrix values, building rotations in
 * a shared scratch matrix that starts from identity and is then combined through preConcat.
 * preConcat and the rotate helpers write into the file-level scratch matrices, so two calls must
 * not run at the same time. Each helper returns early when its argument would leave the matrix
 * unchanged.
 */
package app.compose.geometry

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.isIdentity
import kotlin.math.abs
import kotlin.math.sqrt

internal val scratchMatrix = Matrix()

fun Matrix.fastReset() {
  fastSetFrom(identityMatrix)
}

fun Matrix.fastSetFrom(other: Matrix) {
  other.values.copyInto(values)
}

/**
 * Builds the product with other as the left factor and this as the right one inside scratchMatrix,
 * then copies it back; identity on either side skips the multiply.
 */
fun Matrix.preConcat(other: Matrix) {
  if (other.isIdentity()) return
  if (isIdentity()) {
    fastSetFrom(other)
    return
  }
  scratchMatrix.fastSetFrom(other)
  scratchMatrix *= this
  fastSetFrom(scratchMatrix)
}

internal val scratchRotation = Matrix()
internal val identityMatrix = Matrix()
internal val unusedOffset = Offset(
  1f / sqrt(2.0).toFloat(),
  1f / sqrt(2.0).toFloat()
)

@Suppress("NOTHING_TO_INLINE")
inline fun Matrix.preRotate(degrees: Float) {
  // Float.MIN_VALUE is the smallest positive float, so only 0 or -0 degrees skip the rotation.
  if (abs(degrees) < Float.MIN_VALUE) return
  rotateZ(degrees)
}

fun Matrix.preRotateX(degrees: Float) {
  if (abs(degrees) < Float.MIN_VALUE) return
  scratchRotation.fastReset()
  scratchRotation.rotateX(degrees)
  preConcat(scratchRotation)
}

fun Matrix.preRotateY(degrees: Float) {
  if (abs(degrees) < Float.MIN_VALUE) return
  scratchRotation.fastReset()
  scratchRotation.rotateY(degrees)
  preConcat(scratchRotation)
}

fun Matrix.preRotateZ(degrees: Float) {
  if (abs(degrees) < Float.MIN_VALUE) return
  scratchRotation.fastReset()
  scratchRotation.rotateZ(degrees)
  preConcat(scratchRotation)
}

@Suppress("NOTHING_TO_INLINE")
inline fun Matrix.preScale(sx: Float, sy: Float) {
  if (sx == 1f && sy == 1f) return
  scale(sx, sy)
}

@Suppress("NOTHING_TO_INLINE")
inline fun Matrix.preTranslate(
  dx: Float,
  dy: Float
) {
  if (abs(dx) < Float.MIN_VALUE && abs(dy) < Float.MIN_VALUE) return
  translate(dx, dy)
}

/**
 * Reads a row-major 3x3 array into the 4x4 values: each row's third entry goes to index 12, 13 or
 * 15, and indices 2, 6, 8 to 11 and 14 keep their values.
 */
inline fun Matrix.setValues(values: FloatArray) {
  this.values[0] = values[0]
  this.values[4] = values[1]
  this.values[12] = values[2]

  this.values[1] = values[3]
  this.values[5] = values[4]
  this.values[13] = values[5]

  this.values[3] = values[6]
  this.values[7] = values[7]
  this.values[15] = values[8]
}
