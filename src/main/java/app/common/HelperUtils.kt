// decodeUtf8Result, failLongToIntConversion and KotlinNothingValueException are internal to ktor and the stdlib.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.common

import android.database.Cursor
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import com.zenrevan.android.customerapp.loggedin.confirmlocation.ConfirmationVM
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import `in`.porter.kmputils.commons.ui.colors.Color
import io.ktor.utils.io.charsets.decodeUtf8Result
import io.ktor.utils.io.core.internal.failLongToIntConversion
import com.google.android.gms.maps.GoogleMap
import org.apache.commons.lang3.function.FailableDoubleFunction
import org.apache.commons.lang3.function.FailableDoubleToIntFunction
import org.apache.commons.lang3.function.FailableDoubleToLongFunction
import org.apache.commons.lang3.function.FailableIntFunction
import okio.Path
import androidx.arch.core.util.Function
import app.ui.theme2.LocalColors
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.concurrent.atomic.AtomicReference

/**
 * Puts several single-method interfaces on one object. The numeric overloads return commons-lang3
 * nop results, while the Any-typed apply methods cast their arguments, so other types throw
 * ClassCastException.
 */
class HelperUtils :
    Function<Any?, Any?>,
    BiFunction<Any, Any, Any>,
    FailableDoubleFunction<Any?, Throwable>,
    FailableDoubleToIntFunction<Throwable>,
    FailableDoubleToLongFunction<Throwable>,
    FailableIntFunction<Any?, Throwable> {

    /**
     * The nop function ignores its argument and returns null.
     */
    override fun apply(value: Double): Any? {
        return FailableDoubleFunction.nop<Any?, Throwable>().apply(value)
    }

    /**
     * Like the double overload, this yields null for every input.
     */
    override fun apply(value: Int): Any? {
        return FailableIntFunction.nop<Any?, Throwable>().apply(value)
    }

    /**
     * The first argument must be a ConfirmationVM and the second a GoogleMap, in that order, or
     * the cast throws.
     */
    override fun apply(o: Any, o1: Any): Any {
        val vm = o as ConfirmationVM
        val map = o1 as GoogleMap
        return Pair(vm, map)
    }

    /**
     * True when the cursor has at least one row, e.g. count 0 gives false and count 3 gives true;
     * a null or non-Cursor argument fails the cast.
     */
    override fun apply(o: Any?): Any? {
        return (o as Cursor).count > 0
    }

    /**
     * The nop function returns 0 whatever the input.
     */
    override fun applyAsInt(value: Double): Int {
        return FailableDoubleToIntFunction.nop<Throwable>().applyAsInt(value)
    }

    override fun applyAsLong(value: Double): Int {
        return FailableDoubleToLongFunction.nop<Throwable>().applyAsLong(value)
    }

    companion object {
        /**
         * Adds a relative smooth cubic whose first control point mirrors the previous curve's
         * second one, then closes the subpath. It returns every node the builder holds, not just
         * these.
         */
        @JvmStatic
        fun reflectiveCurveAndClose(
            builder: PathBuilder,
            dx1: Float,
            dy1: Float,
            dx2: Float,
            dy2: Float,
        ): List<PathNode> {
            builder.reflectiveCurveToRelative(dx1, dy1, dx2, dy2)
            builder.close()
            return builder.nodes
        }

        @JvmStatic
        fun scaledDifference(
            first: Float,
            second: Float,
            minuend: Float,
            scale: Float,
        ): Float {
            // For example, first 2, second 3, minuend 10 and scale 0.5 give (10 - 6) * 0.5 = 2.
            return (minuend - first * second) * scale
        }

        /**
         * One step of a running hash that wraps silently on Int overflow, e.g. value 0.0 (hash
         * code 0), hash 7 and multiplier 31 give 217. The JvmName gives Java callers a name
         * separate from the Color overload.
         */
        @JvmStatic
        @JvmName("combineDoubleHash")
        fun hashStep(
            value: Double,
            hash: Int,
            multiplier: Int,
        ): Int {
            return (value.hashCode() + hash) * multiplier
        }

        /**
         * Same step as the Double overload, seeded from the Color's hashCode, so chained calls can
         * fold mixed fields into one value.
         */
        @JvmStatic
        fun hashStep(
            color: Color,
            hash: Int,
            multiplier: Int,
        ): Int {
            return (color.hashCode() + hash) * multiplier
        }

        /**
         * Moves the position back by consumed bytes (position 10, consumed 3 gives 7), then
         * returns decodeUtf8Result for the count end - start and requireBytes. Calling position
         * through java.nio.Buffer binds to the method every JDK has, not the covariant ByteBuffer
         * override of newer JDKs.
         */
        @JvmStatic
        fun rewindAndDecodeResult(
            buffer: ByteBuffer,
            consumed: Int,
            end: Int,
            start: Int,
            requireBytes: Int,
        ): Long {
            (buffer as Buffer).position(buffer.position() - consumed)
            return decodeUtf8Result(end - start, requireBytes)
        }

        /**
         * Later commands on the returned builder continue from (x, y).
         */
        @JvmStatic
        fun newPathAt(
            x: Float,
            y: Float,
        ): PathBuilder {
            val builder = PathBuilder()
            builder.moveTo(x, y)
            return builder
        }

        /**
         * The relative line ends at (x + dx, y + dy), e.g. start (1, 1) with (2, 3) ends at (3,
         * 4).
         */
        @JvmStatic
        fun newPathWithRelativeLine(
            x: Float,
            y: Float,
            dx: Float,
            dy: Float,
        ): PathBuilder {
            val builder = PathBuilder()
            builder.moveTo(x, y)
            builder.lineToRelative(dx, dy)
            return builder
        }

        /**
         * Opens a replace group under key and reads the current LocalColors value. The caller must
         * end that group on the same composer so groups stay balanced.
         */
        @JvmStatic
        @OptIn(InternalComposeApi::class)
        fun startGroupAndConsumeColors(
            composer: Composer,
            key: Int,
        ): Any? {
            composer.startReplaceGroup(key)
            return composer.consume(LocalColors)
        }

        /**
         * The file name comes first and the path text follows with no separator, e.g. name "cat"
         * and path "a/b" give "cata/b".
         */
        @JvmStatic
        fun concatWithPrefix(
            tag: Path,
            classCatalogueFileName: String,
        ): String {
            return StringBuilder(classCatalogueFileName).append(tag).toString()
        }

        /**
         * Appends the list's toString, then the string, with null written as the text null. It
         * returns the whole builder content, including what it already held, and leaves the
         * builder changed.
         */
        @JvmStatic
        fun appendList(
            unresolvedEventSubclassWarningEmitted: String?,
            subClassesClasses: List<*>,
            sb: StringBuilder,
        ): String {
            sb
                .append(subClassesClasses)
                .append(unresolvedEventSubclassWarningEmitted)
            return sb.toString()
        }

        /**
         * Same pattern as appendList, e.g. 1.5 and "kg" add "1.5kg" after the existing content.
         */
        @JvmStatic
        fun appendDouble(
            sb: StringBuilder,
            preventedStringAddition: Double,
            s: String?,
        ): String {
            sb
                .append(preventedStringAddition)
                .append(s)
            return sb.toString()
        }

        /**
         * From (0, 0), offsets (2, 0) and (0, 2) reach (2, 0) and (2, 2), and close returns to (0,
         * 0), forming a triangle.
         */
        @JvmStatic
        fun relativeLinesAndClose(
            builder: PathBuilder,
            dx1: Float,
            dy1: Float,
            dx2: Float,
            dy2: Float,
        ): List<PathNode> {
            builder.lineToRelative(dx1, dy1)
            builder.lineToRelative(dx2, dy2)
            builder.close()
            return builder.nodes
        }

        /**
         * The Nothing return type means this never returns normally, so callers can use it where
         * any type is expected, such as an elvis branch.
         */
        @JvmStatic
        fun longToIntFailure(
            value: Long,
            name: String,
        ): Nothing {
            failLongToIntConversion(value, name)
        }

        /**
         * Returns nothing, so callers read the resulting nodes from the builder itself.
         */
        @JvmStatic
        fun lineVerticalAndClose(
            builder: PathBuilder,
            x: Float,
            y: Float,
            dy: Float,
        ) {
            builder.lineTo(x, y)
            builder.verticalLineToRelative(dy)
            builder.close()
        }

        /**
         * Leaves the subpath open at (x + dx, y + dy) after the move and the two axis-aligned
         * lines.
         */
        @JvmStatic
        fun moveHorizontalVertical(
            builder: PathBuilder,
            x: Float,
            y: Float,
            dx: Float,
            dy: Float,
        ) {
            builder.moveTo(x, y)
            builder.horizontalLineToRelative(dx)
            builder.verticalLineToRelative(dy)
        }

        // Retries the swap for as long as the reference still holds the expected value.
        @JvmStatic
        fun compareAndSetUntilChanged(
            reference: AtomicReference<Disposable?>,
            expected: Disposable?,
            update: Disposable?,
        ): Boolean {
            do {
                // compareAndSet compares by identity, matching the === check in the loop
                // condition.
                if (reference.compareAndSet(expected, update)) {
                    return true
                }
            } while (reference.get() === expected)
            // Reached only once the reference holds something other than expected, so update was
            // not stored.
            return false
        }

        /**
         * Turns an index into the backing array into a buffer position by subtracting arrayOffset,
         * e.g. index 9 with offset 4 gives 5. It then returns decodeUtf8Result as
         * rewindAndDecodeResult does.
         */
        @JvmStatic
        fun repositionAndDecodeResult(
            buffer: ByteBuffer,
            index: Int,
            end: Int,
            start: Int,
            requireBytes: Int,
        ): Long {
            (buffer as Buffer).position(index - buffer.arrayOffset())
            return decodeUtf8Result(end - start, requireBytes)
        }

        /**
         * The line is absolute, so it ends exactly at (x1, y1) wherever the path started.
         */
        @JvmStatic
        fun newPathWithLine(
            x: Float,
            y: Float,
            x1: Float,
            y1: Float,
        ): PathBuilder {
            val builder = PathBuilder()
            builder.moveTo(x, y)
            builder.lineTo(x1, y1)
            return builder
        }

        /**
         * Absolute counterpart of relativeLinesAndClose; it returns all nodes collected so far.
         */
        @JvmStatic
        fun linesAndClose(
            builder: PathBuilder,
            x1: Float,
            y1: Float,
            x2: Float,
            y2: Float,
        ): List<PathNode> {
            builder.lineTo(x1, y1)
            builder.lineTo(x2, y2)
            builder.close()
            return builder.nodes
        }
    }
}
