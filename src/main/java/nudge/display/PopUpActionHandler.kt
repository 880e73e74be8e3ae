/*
 * Resumes the suspended invoke call in DisplayNudgeImpl, with true on click or false on dismissal.
 */
package nudge.display

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import tooltip2.PopUp
import tooltip2.PopUp.PopUpActionListener

class PopUpActionHandler(
    private val clicked: Ref.BooleanRef,
    private val popUp: PopUp,
    private val continuation: Continuation<Boolean>,
    private val owner: DisplayNudgeImpl
) : PopUpActionListener {
    override fun onPopUpClicked() {
        // The flag is set before resuming, so a dismissal check that is already waiting sees it
        // and does not resume a second time.
        clicked.element = true
        // Clearing the listener stops this handler from receiving further pop-up callbacks.
        popUp.setPopUpActionListener(null)
        continuation.resume(true)
    }

    override fun onPopUpDismissed() {
        with(CoroutineScope(owner.coroutineContext)) {
            launch {
                // Give a click that arrives together with the dismissal a chance to win
                delay(500)
                if (!clicked.element) {
                    popUp.setPopUpActionListener(null)
                    // The continuation is resumed only if the caller's coroutine is still active.
                    if (continuation.context.isActive) {
                        continuation.resume(false)
                    }
                }
            }
        }
    }

}
