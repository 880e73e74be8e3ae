/*
 * Passes its stored progress value to the notifier when invoked.
 */
package app.device3

class ProgressReport(val value: Int, val notifier: ProgressNotifier) : () -> Unit {
    override fun invoke() {
        notifier(value)
    }
}
