package app.work2

import analytics.eldeno.EldeNoAnalytics
import android.app.NotificationManager
import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import app.common2.JsonSerializer
import app.files.FileStorage
import app.files.download.FetchAndSaveDataUseCase
import app.logupload.UploadLogFileWork
import app.orderlocation.OrderLocationApprover
import app.provider2.Supplier2
import app.util.supplier.ValueSupplier
import com.zenrevan.android.customerapp.loggedin.fenvator.DownloadPromoAssetWorker
import com.zenrevan.android.customerapp.notification.NotificationButtonClickWorker
import `in`.porter.kmputils.commons.logger.worker.ContinuesUploadLogFileWorker
import `in`.porter.kmputils.commons.logger.worker.OnDemandUploadLogFileWorker
import java.io.File

/**
 * Builds the app's own workers, which need dependencies WorkManager cannot supply by reflection.
 * Any other class name returns null, so WorkManager falls back to building it itself.
 */
class AppWorkerFactory(
    private val uploadLogFileWork: Supplier2<UploadLogFileWork>,
    private val jsonSerializer: ValueSupplier<JsonSerializer>,
    private val notificationManager: Supplier2<NotificationManager>,
    private val orderLocationApprover: Supplier2<OrderLocationApprover>,
    private val eldeNoAnalytics: EldeNoAnalytics,
    private val fetchAndSaveDataUseCase: FetchAndSaveDataUseCase<File>,
    private val fileStorage: FileStorage<File>,
) : WorkerFactory() {
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? = when (workerClassName) {
        OnDemandUploadLogFileWorker::class.java.name ->
            OnDemandUploadLogFileWorker(appContext, workerParameters, uploadLogFileWork.get())
        ContinuesUploadLogFileWorker::class.java.name ->
            ContinuesUploadLogFileWorker(appContext, workerParameters, uploadLogFileWork.get())
        NotificationButtonClickWorker::class.java.name -> NotificationButtonClickWorker(
            appContext,
            workerParameters,
            jsonSerializer,
            orderLocationApprover,
            notificationManager.get(),
            eldeNoAnalytics,
        )
        DownloadPromoAssetWorker::class.java.name ->
            DownloadPromoAssetWorker(appContext, workerParameters, fetchAndSaveDataUseCase, fileStorage)
        else -> null
    }
}
