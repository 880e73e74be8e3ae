/*
 * TaskRequest holds three nullable values, and its InvokeRunnable hands them with the owning
 * TaskHost to the companion dispatch when run.
 */
package app.task.dispatch

class TaskHost {
    inner class TaskRequest(
        private val first: Any?,
        private val second: Any?,
        private val third: Any?
    ) {
        inner class InvokeRunnable: Runnable{
            override fun run() {
                dispatch(host(), first, second, third)
            }
        }
        /**
         * The labeled this reaches the enclosing TaskHost, since a plain this here would be the
         * request.
         */
        private fun host() = this@TaskHost
    }

    companion object{
        fun dispatch(host: TaskHost, first: Any?, second: Any?, third: Any?){

        }
    }
}
