/*
 * Gathers small helpers that put log messages together and one Failable adapter object. Each
 * interface override forwards its arguments to a static helper on the same interface and returns
 * that helper's result. The companion methods append a tag taken from a holder, then the caller's
 * text, to a caller-owned StringBuilder. Because the builder is never cleared, reusing it keeps
 * earlier text. Java's StringBuilder writes a null String as "null", so a null text shows up
 * literally in the message.
 */
package app.dispatch6

import app.core.CoreLogTag
import app.inapp.ActionTagHolder
import app.inapp.InAppCampaign
import app.inapp.InAppTagHolder
import app.inapp.TaggedComponent
import app.logging.AppLog
import campaign.CampaignPayload
import com.moengage.inapp.internal.c_2
import com.moengage.inapp.internal.e_2
import model.DescribedValue
import io.reactivex.disposables.Disposable
import retriever.RetrieverTask
import trigger.LogTagHolder
import trigger.TriggerTagHolder
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Intrinsics
import org.apache.commons.lang3.function.FailableIntToDoubleFunction
import org.apache.commons.lang3.function.FailableIntToLongFunction
import org.apache.commons.lang3.function.FailableLongFunction
import org.apache.commons.lang3.function.FailableLongToDoubleFunction
import org.apache.commons.lang3.function.FailableLongToIntFunction
import org.apache.commons.lang3.function.FailableObjDoubleConsumer
import org.apache.commons.lang3.function.FailableObjIntConsumer
import org.apache.commons.lang3.function.FailableObjLongConsumer
import org.apache.commons.lang3.function.FailableToDoubleBiFunction
import org.apache.commons.lang3.function.FailableToDoubleFunction
import org.apache.commons.lang3.function.FailableToIntBiFunction
import org.apache.commons.lang3.function.FailableToIntFunction
import org.apache.commons.lang3.function.FailableToLongBiFunction
import org.apache.commons.lang3.function.FailableToLongFunction

/**
 * Implements many Failable functional interfaces with pure forwarding. One instance can therefore
 * be passed wherever any of them is expected, and as a RetrieverTask.
 */
class LogFormatters : FailableIntToDoubleFunction<Throwable>, FailableIntToLongFunction<Throwable>, FailableLongFunction<Any?, Throwable>, FailableLongToDoubleFunction<Throwable>, FailableLongToIntFunction<Throwable>, FailableObjDoubleConsumer<Any?, Throwable>, FailableObjIntConsumer<Any?, Throwable>, FailableObjLongConsumer<Any?, Throwable>, FailableToDoubleBiFunction<Any?, Any?, Throwable>, FailableToDoubleFunction<Any?, Throwable>, FailableToIntBiFunction<Any?, Any?, Throwable>, FailableToIntFunction<Any?, Throwable>, FailableToLongBiFunction<Any?, Any?, Throwable>, FailableToLongFunction<Any?, Throwable>, RetrieverTask {

    override fun accept(obj: Any?, value: Double) {
        FailableObjDoubleConsumer.h(obj, value)
    }

    override fun applyAsDouble(value: Int): Double {
        return FailableIntToDoubleFunction.b(value)
    }

    override fun applyAsInt(value: Long): Int {
        return FailableLongToIntFunction.k(value)
    }

    override fun applyAsLong(value: Int): Long {
        return FailableIntToLongFunction.m(value)
    }

    /**
     * The helper takes the int first and the object second, the reverse of this method's order.
     */
    override fun accept(obj: Any?, value: Int) {
        FailableObjIntConsumer.a(value, obj)
    }

    override fun applyAsDouble(value: Long): Double {
        return FailableLongToDoubleFunction.d(value)
    }

    override fun applyAsInt(obj: Any?): Int {
        return FailableToIntFunction.n(obj)
    }

    override fun applyAsLong(obj: Any?): Long {
        return FailableToLongFunction.f(obj)
    }

    /**
     * As with the int variant, the long is passed before the object.
     */
    override fun accept(obj: Any?, value: Long) {
        FailableObjLongConsumer.i(value, obj)
    }

    override fun applyAsDouble(obj: Any?): Double {
        return FailableToDoubleFunction.j(obj)
    }

    override fun applyAsInt(first: Any?, second: Any?): Int {
        return FailableToIntBiFunction.g(first, second)
    }

    override fun applyAsLong(first: Any?, second: Any?): Long {
        return FailableToLongBiFunction.l(first, second)
    }

    override fun applyAsDouble(first: Any?, second: Any?): Double {
        return FailableToDoubleBiFunction.c(first, second)
    }

    override fun apply(value: Long): Any? {
        return FailableLongFunction.e(value)
    }

    /**
     * As a RetrieverTask, running it only logs that the retriever started.
     */
    override fun run() {
        AppLog.logger.info("Successfully started retriever")
    }

    companion object {
        @JvmStatic
        fun appendLogTag(tagHolder: LogTagHolder, builder: StringBuilder, text: String?) {
            builder.append(tagHolder.tag)
            builder.append(text)
        }

        @JvmStatic
        fun appendInAppTag(tagHolder: e_2, builder: StringBuilder, text: String?) {
            builder.append(tagHolder.tag)
            builder.append(text)
        }

        // Sets the value only while the reference is still empty; returns false if another value was already set.
        @JvmStatic
        fun setIfAbsent(reference: AtomicReference<Disposable?>, disposable: Disposable?): Boolean {
            // A failed compareAndSet only retries while the reference reads empty again. Example:
            // if it already holds d1, the CAS fails, get() returns d1, and false is returned
            // without storing `disposable`.
            do {
                if (reference.compareAndSet(null, disposable)) {
                    return true
                }
            } while (reference.get() == null)
            return false
        }

        @JvmStatic
        fun buildCampaignTagMessage(campaign: InAppCampaign, builder: StringBuilder, text: String?): String {
            builder.append(campaign.tag)
            builder.append(text)
            return builder.toString()
        }

        @JvmStatic
        fun buildActionTagMessage(tagHolder: ActionTagHolder, builder: StringBuilder, text: String?): String {
            builder.append(tagHolder.tag)
            builder.append(text)
            return builder.toString()
        }

        @JvmStatic
        fun buildComponentTagMessage(component: TaggedComponent, builder: StringBuilder, text: String?): String {
            builder.append(component.tag)
            builder.append(text)
            return builder.toString()
        }

        @JvmStatic
        fun buildDescribedMessage(described: DescribedValue, builder: StringBuilder, text: String?, suffix: String?): String {
            builder.append(described.toString())
            builder.append(text)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        fun buildLogTagMessage(tagHolder: LogTagHolder, builder: StringBuilder, text: String?): String {
            builder.append(tagHolder.tag)
            builder.append(text)
            return builder.toString()
        }

        @JvmStatic
        fun buildTriggerTagMessage(tagHolder: TriggerTagHolder, builder: StringBuilder, text: String?): String {
            builder.append(tagHolder.tag)
            builder.append(text)
            return builder.toString()
        }

        @JvmStatic
        fun buildCampaignIdMessage(payload: CampaignPayload, builder: StringBuilder): String {
            builder.append(payload.campaignId)
            return builder.toString()
        }

        @JvmStatic
        fun buildInAppTagMessage(tagHolder: c_2, builder: StringBuilder, text: String?): String {
            builder.append(tagHolder.tag)
            builder.append(text)
            return builder.toString()
        }

        // Checks the named parameter for null, then joins prefix and suffix.
        @JvmStatic
        fun checkParameterAndConcat(value: String?, paramName: String, prefix: String, suffix: String?): String {
            Intrinsics.checkNotNullParameter(value, paramName)
            return StringBuilder(prefix).append(suffix).toString()
        }

        @JvmStatic
        fun buildCoreTagMessage(text: String?, builder: StringBuilder): String {
            builder.append(CoreLogTag.TAG)
            builder.append(text)
            return builder.toString()
        }

        @JvmStatic
        fun appendCampaignTag(campaign: InAppCampaign, builder: StringBuilder, text: String?) {
            builder.append(campaign.tag)
            builder.append(text)
        }

        @JvmStatic
        fun appendHolderTag(tagHolder: InAppTagHolder, builder: StringBuilder, text: String?) {
            builder.append(tagHolder.tag)
            builder.append(text)
        }
    }
}
