/*
 * Runs as a background worker that downloads promo assets: it decodes an id-to-URL map from its
 * input data and, for each id with no file yet in the "promo_assets" folder, fetches the URL and
 * saves it under that id.
 */
package com.zenrevan.android.customerapp.loggedin.fenvator

import android.content.Context
import androidx.work.WorkerParameters
import app.files.FileStorage
import app.files.download.FetchAndSaveDataUseCase
import app.json.toMapOfString
import app.ui.res.CrashExceptionHandler
import `in`.porter.kmputils.commons.logger.worker.LoggerWorker
import java.io.File

class DownloadPromoAssetWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val fetchAndSaveDataUseCase: FetchAndSaveDataUseCase<File>,
    private val storageHelper: FileStorage<File>
) : LoggerWorker(context, workerParams) {
    companion object {
        internal const val PROMO_ID_URL_MAP: String = "PROMO_ID_URL_MAP"
    }

    override suspend fun doWorkWithTrace(): Result {
        // If the input is absent or toMapOfString gives null, the work fails before any download
        // is tried.
        val promoIdUrlMap = inputData.getString(PROMO_ID_URL_MAP)?.toMapOfString() ?: return Result.failure()
        return try {
            promoIdUrlMap.forEach {
                val fileExists =
                    storageHelper.isFileExists("promo_assets", it.key)
                // Skipping ids already on disk means a retry fetches only the assets still
                // missing.
                if (!fileExists) {
                    fetchAndSaveDataUseCase(
                        url = it.value,
                        fileName = it.key,
                        folder = "promo_assets"
                    )
                }
            }
            Result.success()
        } catch (e: Exception) {
            CrashExceptionHandler(e)
            Result.failure()
        }
    }
}
