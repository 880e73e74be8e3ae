package httpsync

import io.ktor.http.URLBuilder
import io.ktor.http.path
import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.flow.internal.SafeCollector_commonKt

// Kind 0 sets the URL path from the payload; any other kind calls into the payload SafeCollector
class SwitchedFunction(private val payload:Serializable, private val kind: Int)
    : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?):  Any? {
        // Arguments are cast without checks, so a mismatched payload or argument type throws
        // ClassCastException.
        when (kind) {
            0 -> {
                // Kind 0 needs a String payload and a URLBuilder as p1; p2 is ignored.
                var url : String = this.payload as String
                (p1 as URLBuilder).path(url)
                return Unit
            }
            else -> { return SafeCollector_commonKt.a(this.payload as SafeCollector<*> , p1 as Int, p2 as CoroutineContext.Element) }
        }
    }
}
