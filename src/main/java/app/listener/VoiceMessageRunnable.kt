/*
 * Kind 0 posts a kind-1 copy to the main looper, so VoiceMessageInputView.e then runs on the main
 * thread. Any other kind calls it directly on the current thread.
 */
package app.listener

import android.os.Handler
import android.os.Looper
import com.sendbird.uikit.internal.ui.widgets.VoiceMessageInputView

class VoiceMessageRunnable(
    private val view:VoiceMessageInputView,
    private val kind:Int
) :Runnable{
    override fun run() {
        when(kind){
            0 ->  Handler(Looper.getMainLooper())
                    .post(VoiceMessageRunnable(view, 1))
            else -> VoiceMessageInputView.e(view)
        }
    }
}
