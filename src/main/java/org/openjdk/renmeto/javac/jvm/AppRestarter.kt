/*
 * Implements several single-method callback interfaces in one class, where variant picks the
 * branch that accepts, apply and call take. distance and onResult do not read variant. accepts
 * forwards to static predicates, apply opens a profile screen on a ProfileNavigator, call runs a
 * cache DAO job, and distance gives the haversine distance between route locations in an STR-tree.
 * The companion object holds standalone static helpers for hashing, arithmetic, string building,
 * adapter lookup and an atomic swap, none of which depend on an instance.
 */
package org.openjdk.renmeto.javac.jvm

import com.squareup.moshi.Moshi as AdapterRegistry
import com.squareup.moshi.JsonAdapter as ValueAdapter
import com.sendbird.android.internal.caching.BaseDataSource
import com.sendbird.android.internal.caching.db.BaseChannelDao
import com.sendbird.android.internal.caching.db.MessageDao
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.network.client.ResponseHandler
import com.sendbird.android.internal.utils.Response
import combine.Combiner
import com.google.firebase.encoders.FieldDescriptor as FieldSpec
import core.LatLngKt
import `in`.porter.kmputils.locations.polylines.data.entities.RouteLocation
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Intrinsics
import labels.LabeledItem
import org.locationtech.jts.index.strtree.ItemBoundable
import org.locationtech.jts.index.strtree.ItemDistance
import org.openjdk.renmeto.javac.code.Symbol
import org.openjdk.renmeto.javac.model.FilteredMemberList
import org.openjdk.renmeto.javac.parser.JavacParser
import org.openjdk.renmeto.javac.parser.Tokens
import org.openjdk.renmeto.javac.util.Filter
import org.openjdk.renmeto.javac.util.Name
import payments.PaymentMode
import profileflow.ProfileNavigator
import com.google.firebase.encoders.proto.AtProtobuf as ProtoTag
import reduce.Reducer
import sets.EmptySets
import app.steps.Steps
import values.DoubleValue

// One class serving several callbacks; [variant] selects which behaviour each callback runs.
public class AppRestarter(@JvmField val variant: Int) :
    Filter, ItemDistance, BaseDataSource.DBJob, ResponseHandler, Combiner, Reducer {
    /**
     * Variants 0 and 1 call different methods of Pool.MethodHandle with a Name, and 2 tests a
     * Symbol. Any other value treats item as a TokenKind. An item of the wrong type throws
     * ClassCastException.
     */
    public override fun accepts(item: Any): Boolean {
        return when (variant) {
            1 -> Pool.MethodHandle.a(item as Name)
            2 -> FilteredMemberList.a(item as Symbol)
            0 -> Pool.MethodHandle.b(item as Name)
            else -> JavacParser.a(item as Tokens.TokenKind)
        }
    }

    /**
     * Both arguments are cast before the branch, so a wrong type fails whatever the variant.
     * Variant 16 opens edit profile, and any other value calls openIxroVel.
     */
    public override fun apply(t: Any, u: Any): Any {
        val f_ = t as Steps.NoValue
        val b_ = u as ProfileNavigator
        return when (variant) {
            16 -> {
                Intrinsics.checkNotNullParameter(f_, "<unused var>")
                Intrinsics.checkNotNullParameter(b_, "profileFlowActionable")
                b_.openEditProfile()
            }

            else -> {
                Intrinsics.checkNotNullParameter(f_, "<unused var>")
                Intrinsics.checkNotNullParameter(b_, "profileFlowActionable")
                b_.openIxroVel()
            }
        }
    }

    /**
     * Variants 7 and 8 expect a BaseChannelDao, while 9 and any other value expect a MessageDao.
     * Variant 7 clears channels and returns true, 8 returns whatever fetchAll gives, and the
     * default clears messages and returns true.
     */
    public override fun call(dao: Any): Any {
        when (variant) {
            7 -> {
                val baseChannelDao = dao as BaseChannelDao
                Intrinsics.checkNotNullParameter(baseChannelDao, "dao")
                baseChannelDao.clear()
                return true
            }

            8 -> {
                val baseChannelDao = dao as BaseChannelDao
                Intrinsics.checkNotNullParameter(baseChannelDao, "dao")
                return baseChannelDao.fetchAll()
            }

            9 -> {
                val messageDao = dao as MessageDao
                Intrinsics.checkNotNullParameter(messageDao, "dao")
                val z: Boolean
                // A vacuum failure is logged and turned into false instead of propagating, so the
                // job result reports whether it succeeded.
                z = try {
                    messageDao.vacuum()
                    true
                } catch (th: Throwable) {
                    Logger.dev(th)
                    false
                }
                return z
            }

            else -> {
                val messageDao = dao as MessageDao
                Intrinsics.checkNotNullParameter(messageDao, "dao")
                messageDao.clear()
                return true
            }
        }
    }

    /**
     * If an item is not a RouteLocation or has no latlng, the safe cast or lookup yields null and
     * the method throws IllegalStateException.
     */
    public override fun distance(item1: ItemBoundable, item2: ItemBoundable): Double {
        val obj1 = item1.getItem()
        val location1 = obj1 as? RouteLocation
        val obj2 = item2.getItem()
        val location2 = obj2 as? RouteLocation
        val latlng1 = location1?.getLatlng()
        val latlng2 = location2?.getLatlng()
        if (latlng1 == null || latlng2 == null) {
            throw IllegalStateException("Invalid item type")
        }
        return LatLngKt.getHaversineDistance(latlng1, latlng2)
    }

    /**
     * Discards the response after the null check.
     */
    public override fun onResult(response: Response): Unit {
        Intrinsics.checkNotNullParameter(response, "it")
    }

    companion object {
        /**
         * Example: if the double's hash is 5, offset 3 and multiplier 31 give (5 + 3) * 31 = 248.
         * Int overflow wraps silently.
         */
        @JvmStatic
        public fun combineHash(value: Double, offset: Int, multiplier: Int): Int {
            return (DoubleValue.hashCode_impl(value) + offset) * multiplier
        }

        /**
         * Example: first 2, second 3, addend 4 and multiplier 5 give (2 * 3 + 4) * 5 = 50. Long
         * overflow wraps.
         */
        @JvmStatic
        public fun scaledSum(first: Long, second: Long, addend: Long, multiplier: Long): Long {
            return (first * second + addend) * multiplier
        }

        @JvmStatic
        public fun buildWithTag(tag: Int, builder: FieldSpec.Builder): FieldSpec {
            return builder.withProperty(ProtoTag.builder().tag(tag).build()).build()
        }

        /**
         * capacity only sizes the buffer, so the result equals text. expressionName labels the
         * failure if the null check trips.
         */
        @JvmStatic
        public fun startWith(capacity: Int, text: String, expressionName: String): String {
            val result = StringBuilder(capacity).append(text).toString()
            Intrinsics.checkNotNullExpressionValue(result, expressionName)
            return result
        }

        /**
         * This helper and the two after it mutate the caller's builder and return all of its
         * contents, not just the appended part.
         */
        @JvmStatic
        public fun appendFloat(builder: StringBuilder, suffix: String, value: Float): String {
            builder.append(value)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        public fun appendTag(paymentMode: PaymentMode, builder: StringBuilder, suffix: String): String {
            builder.append(paymentMode.tag)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        public fun appendLabel(item: LabeledItem, builder: StringBuilder, suffix: String): String {
            builder.append(item.label)
            builder.append(suffix)
            return builder.toString()
        }

        /**
         * Asks the registry for an adapter for type with an empty annotation set and fieldName. A
         * null result throws, naming expressionName.
         */
        @JvmStatic
        public fun adapterFor(
            registry: AdapterRegistry,
            type: Class<*>,
            fieldName: String,
            expressionName: String
        ): ValueAdapter {
            val adapter = registry.adapter(type, EmptySets.emptySet(), fieldName)
            Intrinsics.checkNotNullExpressionValue(adapter, expressionName)
            return adapter
        }

        // Retries the swap while the reference still holds the expected value.
        @JvmStatic
        public fun compareAndSetWhileUnchanged(
            reference: AtomicReference<Any?>,
            expected: Any?,
            update: Any?
        ): Boolean {
            // A failed swap means the value was not expected by identity at that moment. The
            // method returns false only once a read also sees another value, so a change that is
            // reverted before the read leads to another attempt.
            while (!reference.compareAndSet(expected, update)) {
                if (reference.get() !== expected) {
                    return false
                }
            }
            return true
        }
    }
}
