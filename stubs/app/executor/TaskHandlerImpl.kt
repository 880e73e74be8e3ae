// Stand-in for the MoEngage SDK's task handler (the SDK is not served by any registry): an
// instance's work runs off the caller's thread, submitted tasks one after another in order, executed
// ones at once on a pool; a task marked executeSync runs on the caller's thread. A failing task is
// logged and does not stop the others.
package app.executor

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory
import logging.Logger

class TaskHandlerImpl(private val logger: Logger) : TaskExecutor {
    private val threads = ThreadFactory { r -> Thread(r, "MoEngageTask").apply { isDaemon = true } }
    private val queue: ExecutorService = Executors.newSingleThreadExecutor(threads)
    private val pool: ExecutorService = Executors.newCachedThreadPool(threads)

    override fun executeRunnable(r: Runnable) {
        pool.execute(guarded("runnable", r))
    }

    override fun submitRunnable(r: Runnable) {
        queue.execute(guarded("runnable", r))
    }

    override fun execute(task: Task2): Boolean {
        if (task.executeSync) guarded(task.tag, task.runnable).run() else pool.execute(guarded(task.tag, task.runnable))
        return true
    }

    override fun submit(task: Task2): Boolean {
        if (task.executeSync) guarded(task.tag, task.runnable).run() else queue.execute(guarded(task.tag, task.runnable))
        return true
    }

    private fun guarded(tag: String, r: Runnable) = Runnable {
        try {
            r.run()
        } catch (t: Throwable) {
            logger.log(1, t) { "Core_TaskHandler $tag : " }
        }
    }
}
