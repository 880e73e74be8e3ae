package app.threeds

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

/**
 * Closes the challenge view on the back key and reports the challenge as dismissed.
 */
internal class ChallengeKeyListener(
    private val view: WebView,
    private val executor: WebChallengeExecutor
) : View.OnKeyListener {

    override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK) return false
        if (event.action == KeyEvent.ACTION_UP) {
            (view.parent as? ViewGroup)?.removeView(view)
            view.destroy()
            executor.onChallengeDismissed()
        }
        return true
    }
}
