/*
 * Turns throwables into ErrorEvent records, hands them to a DatabaseDependency built once when the
 * object is first accessed, and reads them back for callbacks. The direct methods run on the
 * calling thread, while each post method queues the same work on one shared background
 * HandlerThread, where it runs one task at a time. AppContextHolder.appContext must be set before
 * first access; otherwise the failure is swallowed, the lateinit reporter stays unset and every
 * later use of it throws.
 */
package com.alvotia.internal

import android.os.Handler
import android.os.HandlerThread
import java.util.ArrayList
import java.util.TimeZone
import java.util.concurrent.atomic.AtomicReference

object ErrorReporter {

    private val instance = NoopErrorHandler()
    private val contextHolder = ClockUtil()
    private lateinit var reporter: DatabaseDependency
    private val handlerThread: AtomicReference<HandlerThread> = AtomicReference()

    init {
        try {
            val appContext = AppContextHolder.appContext
            if (appContext == null) {
                throw NullPointerException("Using SDK context before initialization")
            }
            val schemas: List<DbSchema> = listOf(DbSchema)
            // The same DbSchema supplies the table name passed to the helper and the only entry in
            // its schema list.
            val helper = DatabaseHelper(appContext, contextHolder, DbSchema.tableName, schemas, instance)
            reporter = DatabaseDependency(helper)
        } catch (e: Throwable) {
            // Ignore
        }
    }

    @JvmStatic
    fun reportError(throwable: Throwable, isRethrown: Boolean) {
        val eventMoment = System.currentTimeMillis()
        var timezone = TimeZone.getDefault().id
        // A throwable with a null message is stored as "Unknown error", but its stack trace is
        // still kept in full.
        val errorMessage = throwable.message ?: "Unknown error"
        val errorTrace = throwable.stackTraceToString()
        val deviceName = SettingsHolder.instance.name
        // The event is built and stored synchronously on the caller's thread; postError moves this
        // same work onto the background thread.
        sendEvent(
            ErrorEvent(
                eventMoment,
                timezone,
                errorMessage,
                errorTrace,
                isRethrown,
                false,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                deviceName,
            )
        )
    }

    @JvmStatic
    fun onUncaughtException(thread: Thread, throwable: Throwable) {
    }

    @JvmStatic
    fun postError(error: Throwable, type: Boolean) {
        this.getHandler().post { reportError(error, type) }
    }

    @JvmStatic
    fun postEvent(event: ErrorEvent) {
        this.getHandler().post { sendEvent(event) }
    }

    @JvmStatic
    fun postEvents(events: ArrayList<ErrorEvent>) {
        this.getHandler().post { sendEvents(events) }
    }

    @JvmStatic
    fun postCallback(callback: ErrorEventsCallback) {
        this.getHandler().post { fetchEvents(callback) }
    }

    @JvmStatic
    fun postPending() {
        this.getHandler().post { flush() }
    }

    @JvmStatic
    fun sendEvents(events: List<ErrorEvent>) {
        // Each event becomes a record keyed by its own timestamp and is handed to clearDatabase
        // one at a time; an empty list does nothing.
        for (event in events) {
            val record = ErrorRecord(event.timestamp, event)
            this.reporter.clearDatabase(record = record)
        }
    }

    @JvmStatic
    fun flush() {
        this.reporter.flush()
    }

    @JvmStatic
    fun fetchEvents(callback: ErrorEventsCallback) {
        try {
            val recordList = this.reporter.readErrors()
            val eventsList: List<ErrorEvent> = recordList.map { it.event }
            callback.onResult(eventsList)
        } catch (ex: Throwable) {
            this.reporter.flush()
            callback.onResult(listOf())
        }
    }

    @JvmStatic
    fun sendEvent(event: ErrorEvent) {
        val record = ErrorRecord(event.timestamp, event)
        this.reporter.clearDatabase(record = record)
    }

    @JvmStatic
    fun getHandler(): Handler {
        var backgroundThread = this.handlerThread.get()
        if (backgroundThread == null) {
            // Several callers may race here; whichever thread is stored first is used by all
            val thread = HandlerThreadFactory.create(
                Thread.UncaughtExceptionHandler { failedThread, e -> onUncaughtException(failedThread, e) }
            )
            // The loop exits at once either way: compareAndSet succeeds for the first caller, and
            // a losing caller sees the winner's non-null thread and drops its own.
            while (!this.handlerThread.compareAndSet(null, thread) &&
                this.handlerThread.get() == null
            ) { }
            backgroundThread = this.handlerThread.get()
        }
        // Every call builds a new Handler, but all of them share the stored thread's looper, so
        // posted tasks land in one queue.
        return Handler(backgroundThread!!.looper)
    }
}
