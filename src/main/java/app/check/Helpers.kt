/*
 * Holds small glue routines for callers elsewhere. CallbackDispatcher implements several SDK
 * callback interfaces in one class, and the kind chosen at construction decides which branch apply
 * and onCompleted take. The top-level functions build strings, one-entry maps, a reflective
 * property reference, Ktor request headers and body types, and APIFailureException entries. The
 * Helpers object re-exposes them as static methods, often under several names for one function.
 */
package app.check

import com.facebook.FacebookSdk
import android.database.Cursor
import android.util.Base64
import hosts.HostResolver.HostType
import com.facebook.internal.FeatureManager
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import `in`.porter.customerapp.shared.loggedin.booking.apierror.entities.exceptions.APIFailureException
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.util.reflect.typeInfoImpl
import java.lang.reflect.Type
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KProperty1
import kotlin.reflect.KType
import app.json.JsonHolder

// Shared implementation of several callbacks; [kind] selects the behaviour.
class CallbackDispatcher(@JvmField val kind: Int) :
    com.google.android.datatransport.Transformer<Any?, Any?>,
    SuccessContinuation<Any?, Any?>,
    FeatureManager.Callback,
    com.google.firebase.components.ComponentRegistrarProcessor,
    com.google.firebase.inject.Deferred.DeferredHandler<Any?> {

    /**
     * kind 1 serializes a messaging event to bytes, and every other kind treats the input as a
     * Cursor; an input of the wrong type for the kind throws ClassCastException.
     */
    override fun apply(o: Any?): Any? {
        return when (kind) {
            1 -> (o as com.google.firebase.messaging.reporting.MessagingClientEventExtension).toByteArray()
            else -> {
                val cursor = o as Cursor
                val list = ArrayList<Any?>()
                // Each row yields a TransportContext from column 1 (backend name), column 2
                // (priority mapped through PriorityMapping) and column 3 (Base64 extras decoded
                // with flag 0, or null extras when null). The loop starts from the cursor's
                // current position and leaves the cursor open, so positioning and closing it stay
                // with the caller.
                while (cursor.moveToNext()) {
                    val builder = com.google.android.datatransport.runtime.TransportContext.builder().setBackendName(cursor.getString(1))
                        .setPriority(com.google.android.datatransport.runtime.util.PriorityMapping.valueOf(cursor.getInt(2)))
                    val string = cursor.getString(3)
                    list.add(builder.setExtras(if (string == null) null else Base64.decode(string, 0)).build())
                }
                list
            }
        }
    }

    // Nothing to do here.
    override fun handle(provider: com.google.firebase.inject.Provider<Any?>) {}

    /**
     * Each listed kind turns on one SDK feature, and only when enabled is true; false does
     * nothing. Any kind not listed, 1 and 15 included, reaches the else branch.
     */
    override fun onCompleted(enabled: Boolean) {
        when (kind) {
            10 -> {
                if (enabled) {
                    com.facebook.internal.instrument.InstrumentManager.start()
                }
            }
            11 -> {
                if (enabled) {
                    com.facebook.appevents.AppEventsManager.start()
                }
            }
            12 -> {
                if (enabled) {
                    FacebookSdk.hasCustomTabsPrefetching = true
                }
            }
            13 -> {
                if (enabled) {
                    FacebookSdk.ignoreAppSwitchToLoggedOut = true
                }
            }
            14 -> {
                if (enabled) {
                    FacebookSdk.bypassAppSwitch = true
                }
            }
            16 -> {
                if (enabled) {
                    com.facebook.appevents.aam.MetadataIndexer.enable()
                }
            }
            17 -> {
                if (enabled) {
                    com.facebook.appevents.restrictivedatafilter.RestrictiveDataManager.enable()
                }
            }
            18 -> {
                if (enabled) {
                    com.facebook.appevents.ml.ModelManager.enable()
                }
            }
            19 -> {
                if (enabled) {
                    com.facebook.appevents.eventdeactivation.EventDeactivationManager.enable()
                }
            }
            20 -> {
                if (enabled) {
                    com.facebook.appevents.iap.InAppPurchaseManager.enableAutoLogging()
                }
            }
            else -> {
                if (enabled) {
                    com.facebook.appevents.cloudbridge.AppEventsCAPIManager.enable()
                }
            }
        }
    }

    override fun processRegistrar(registrar: ComponentRegistrar): List<Component<*>> {
        return registrar.components
    }

    /**
     * Ignores result and returns an already completed task holding null, so the chain continues
     * without waiting.
     */
    override fun then(result: Any?): Task<Any?> {
        return Tasks.forResult(null)
    }
}

/**
 * Builds a KProperty1 for the member of container named name and described by fieldSignature,
 * passing argument through unchanged.
 */
fun createProperty(container: Class<*>, name: String, fieldSignature: String, argument: Int): KProperty1<*, *> {
    return Reflection.property1(PropertyReference1Impl(container, name, fieldSignature, argument))
}

/**
 * Places c after both strings: ('/', "a", "b") gives "ab/".
 */
fun joinWithCharSeparator(c: Char, prefix: String, suffix: String): String {
    val b = StringBuilder(prefix)
    b.append(suffix)
    b.append(c)
    return b.toString()
}

/**
 * A null o is appended as the text "null": (null, "v=") gives "v=null".
 */
fun concatObject(o: Any?, prefix: String): String {
    return StringBuilder(prefix).append(o).toString()
}

fun concatThree(local: String, extra: String, urlEnd: String): String {
    return local + extra + urlEnd
}

/**
 * Appends hint and then end, and returns the whole buffer while the builder keeps its text:
 * "A(ok=" with end ")" and hint true gives "A(ok=true)".
 */
fun (StringBuilder).appendBoolean(end: String, hint: Boolean): String {
    append(hint)
    append(end)
    return this.toString()
}

fun Int.mapOfPair(key: String): Map<String, Int> {
    return mapOf(key to this)
}

fun mapOfBoolean(key: String, value: Boolean): Map<String, Boolean> {
    return mapOf(key to value)
}

/**
 * Puts the receiver into a one-entry map under key.
 */
fun <T> T.lift(key: String): Map<String, T> {
    return mapOf(key to this)
}

/**
 * Adds a header named by the header argument with the receiver's type as its value, then returns
 * the shared JsonHolder.json whatever the header.
 */
fun (HostType).setJsonHeader(builder: HttpRequestBuilder, header: String): kotlinx.serialization.json.Json {
    builder.header(header, type)
    return JsonHolder.json
}

@OptIn(io.ktor.util.InternalAPI::class)
fun setBodyType(c: Class<*>, type: Type, kType: KType?, builder: HttpRequestBuilder) {
    // Replaces any earlier bodyType on the builder with type info built from the Java type, the
    // Kotlin class of c and the optional KType.
    builder.bodyType = typeInfoImpl(type, Reflection.getOrCreateKotlinClass(c), kType)
}

/**
 * The list is declared with in, so a list of any supertype of APIFailureException is accepted.
 */
fun addFailure(exception: Exception, firstText: String, secondText: String, list: MutableList<in APIFailureException>) {
    list.add(APIFailureException(exception, firstText, secondText))
}

fun (StringBuilder).appendFour(
    first: String,
    second: String,
    third: String,
    fourth: String
) {
    append(first)
    append(second)
    append(third)
    append(fourth)
}

fun concatEquals(objFun: String, mainFun: String, functionName: String?): Boolean {
    // The concatenation is never null, so a null functionName always gives false; ("get", "Name",
    // "getName") gives true.
    return functionName == objFun + mainFun
}

/**
 * The helpers above under the class name their callers use (Helpers.setJsonHeader(...)).
 */
object Helpers {
    /**
     * setJsonHeader, applyHostType and applyHostHeader all route to the same extension and behave
     * identically.
     */
    @JvmStatic
    fun setJsonHeader(hostType: HostType, builder: HttpRequestBuilder, header: String) =
        hostType.setJsonHeader(builder, header)

    @JvmStatic
    fun applyHostType(hostType: HostType, builder: HttpRequestBuilder, header: String) =
        hostType.setJsonHeader(builder, header)

    @JvmStatic
    fun applyHostHeader(hostType: HostType, builder: HttpRequestBuilder, header: String) =
        hostType.setJsonHeader(builder, header)

    /**
     * The package-qualified call reaches the top-level function; an unqualified call would resolve
     * to this member and recurse without end. The other forwarders below rely on the same
     * qualification.
     */
    @JvmStatic
    fun setBodyType(c: Class<*>, type: Type, kType: KType?, builder: HttpRequestBuilder) =
        app.check.setBodyType(c, type, kType, builder)

    @JvmStatic
    fun applyBodyType(c: Class<*>, type: Type, kType: KType?, builder: HttpRequestBuilder) =
        app.check.setBodyType(c, type, kType, builder)

    @JvmStatic
    fun addFailure(e: Exception, msg: String, analyticsSource: String, exceptions: MutableList<in APIFailureException>) =
        app.check.addFailure(e, msg, analyticsSource, exceptions)

    @JvmStatic
    fun mapOfBoolean(key: String, value: Boolean): Map<String, Boolean> = app.check.mapOfBoolean(key, value)

    @JvmStatic
    fun concatThree(local: String, extra: String, urlEnd: String): String = app.check.concatThree(local, extra, urlEnd)

    @JvmStatic
    fun concatObject(o: Any?, prefix: String): String = app.check.concatObject(o, prefix)

    /**
     * appendBoolean, appendWithSuffix, appendBooleanAndClose and finishToString are four names for
     * the same extension.
     */
    @JvmStatic
    fun appendBoolean(builder: StringBuilder, end: String, hint: Boolean): String = builder.appendBoolean(end, hint)

    @JvmStatic
    fun appendWithSuffix(builder: StringBuilder, end: String, hint: Boolean): String = builder.appendBoolean(end, hint)

    @JvmStatic
    fun appendBooleanAndClose(builder: StringBuilder, end: String, hint: Boolean): String = builder.appendBoolean(end, hint)

    @JvmStatic
    fun finishToString(builder: StringBuilder, end: String, hint: Boolean): String = builder.appendBoolean(end, hint)

    @JvmStatic
    fun appendFour(builder: StringBuilder, first: String, second: String, third: String, fourth: String) =
        builder.appendFour(first, second, third, fourth)
}
