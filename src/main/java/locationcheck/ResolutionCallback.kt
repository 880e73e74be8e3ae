/*
 * Serves as an Rx callback for the resolver. One instance per kind is passed to doOnNext or
 * doOnError, and invoke casts its argument to the type that kind expects.
 */
package locationcheck

import analytics.toActionAttributesStream
import app.action2.InteractionType
import app.action2.toActionWithAttributes
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.rx2.rxSingle

// Logs either the resolution result (Boolean) or its error (Throwable), depending on kind.
class ResolutionCallback(
    private val resolver: LocationSettingsResolver,
    private val kind: Arg
) : (Any?) -> Unit {

    enum class Arg { Success, Failure }

    override fun invoke(arg: Any?) {
        when (kind) {
            Arg.Success -> {
                // The cast throws if an instance is attached to a stream of the other kind.
                arg as Boolean
                // Success logging runs in a fire-and-forget rxSingle whose subscription is not
                // kept. The Boolean is wrapped in a one-item flow to gather interaction
                // attributes, and the first emitted item supplies both the data flag and the
                // attributes.
                rxSingle {
                    flowOf(arg)
                        .toActionWithAttributes(InteractionType.CLICKABLE)
                        .toActionAttributesStream()
                        .first()
                        .let {
                            resolver.analytics.logLocationSettingsResolutionResult(
                                isSuccess = it.data,
                                attrs = it.attributes
                            )
                        }
                }.subscribe()
            }
            Arg.Failure -> {
                arg as Throwable
                // The error path logs synchronously on the calling thread, with no coroutine.
                resolver.analytics.logLocationSettingsResolutionError(arg)
            }
        }
    }
}
