package app.executor

/**
 * A unit of work for [TaskExecutor]: [tag] names it, and [executeSync] marks a task that runs on the
 * caller's thread instead of being queued.
 */
class Task2(val tag: String, val executeSync: Boolean, val runnable: Runnable)
