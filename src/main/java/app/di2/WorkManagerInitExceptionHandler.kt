/*
 * Handles a Throwable given to accept by launching a coroutine on the IO dispatcher, so the caller
 * does not wait. That coroutine records the failure as a WorkManagerInitFailedException. When the
 * failure carries the exact bad-file-system message or is one of four SQLite exception types, it
 * then clears the app's user data through ActivityManager and logs the result. The class is its
 * own CoroutineScope, taking its context from scope.
 */
package app.di2

import android.app.ActivityManager
import android.content.Context
import android.database.sqlite.SQLiteCantOpenDatabaseException
import android.database.sqlite.SQLiteConstraintException
import android.database.sqlite.SQLiteDatabaseCorruptException
import android.database.sqlite.SQLiteDatabaseLockedException
import android.database.sqlite.SQLiteException
import androidx.core.util.Consumer
import app.coroutines.DispatcherProvider
import app.logger2.logger
import app.ui.res.ExceptionRecorder
import `in`.porter.kmputils.instrumentation.workmanager.exceptions.WorkManagerInitFailedException
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class WorkManagerInitExceptionHandler(
    private val context: Context,
    coroutineContext: CoroutineContext,
) : Consumer<Throwable>, CoroutineScope {
    /**
     * Work runs on the IO dispatcher within the given context, so accept returns without
     * waiting on recording or clearing.
     */
    private val scope: CoroutineScope =
        CoroutineScope(coroutineContext + DispatcherProvider.ioDispatcher)
    /**
     * Matched with isInstance, so subclasses of these types also count as recoverable.
     */
    private val recoverableExceptions: Set<KClass<out SQLiteException>> = setOf(
        SQLiteCantOpenDatabaseException::class,
        SQLiteDatabaseCorruptException::class,
        SQLiteDatabaseLockedException::class,
        SQLiteConstraintException::class
    )

    /**
     * Delegating to scope makes the launch in accept run on scope's IO dispatcher.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    override fun accept(throwable: Throwable) {
        launch {
            handleWorkManagerInitException(throwable)
        }
    }

    // Clears the app's data when WorkManager failed on a broken data store or a known SQLite error
    private fun handleWorkManagerInitException(throwable: Throwable) {
        // Every throwable is recorded before the check, wrapped with only its cause and message.
        ExceptionRecorder.recordException(
            this@WorkManagerInitExceptionHandler,
            WorkManagerInitFailedException(
                cause = throwable.cause,
                message = throwable.message
            )
        )
        // Either condition leads to clearing user data; any other failure is only recorded.
        if (throwable.message == "The file system on the device is in a bad state. WorkManager cannot access the app's internal data store." || recoverableExceptions.any {
                it.isInstance(
                    throwable
                )
            }) {
            // Null when the service is not an ActivityManager; otherwise the Boolean returned by
            // clearApplicationUserData.
            val isDataCleared = (context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)
                ?.clearApplicationUserData()
            logger().error(
                message = { "WorkManager was not able to initialize. Application user data cleared: $isDataCleared" },
                tag = "WorkManagerInitExceptionHandler"
            )
        }
    }

    private companion object
}
