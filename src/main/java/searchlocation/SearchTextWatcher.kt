/*
 * Debounces search input: each text change cancels the pending job, and after a pause of
 * searchDelayTime, or 1000 ms without one, the current text is emitted to searchFlow.
 */
package searchlocation

import android.text.Editable
import android.text.TextWatcher
import com.zenrevan.android.customerapp.loggedin.searchlocationv2.SearchLocationViewV2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class SearchTextWatcher(
    private val jobHolder: Ref.ObjectRef<Job?>,
    private val view: SearchLocationViewV2,
    private val searchFlow: MutableSharedFlow<String>
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // do nothing
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // The shared Ref holder lets the owner of jobHolder cancel the same pending job. For
        // example, typing "a" then "b" within the delay cancels the "a" job, so only "ab" is
        // emitted.
        jobHolder.element?.cancel()
    }

    override fun afterTextChanged(editable: Editable?) {
        // Launched in the view's scope, so a pending emit is tied to the view rather than to this
        // watcher.
        jobHolder.element = view.launch {
            view.viewModel?.searchDelayTime?.let {
                delay(it)
            } ?: delay(1000)
            searchFlow.emit(editable.toString())
        }
    }
}
