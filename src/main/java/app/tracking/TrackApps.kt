/*
 * Runs one tracking pass: it fetches categories, maps them to installation records, sends them to
 * the repository, then schedules the worker with the Duration2 that the repository returns.
 */
package app.tracking

import app.duration2.Duration2
import app.tracking.scheduling.EldaLioScheduler
import eldalio.AppInstallRepository
import `in`.porter.kmputils.instrumentation.eldalio.data.models.RecordInstallationsRequest

class TrackApps(
  private val enqueueTrackAppsWorker: EldaLioScheduler,
  private val trackAppsRepo: AppInstallRepository,
  private val checkCategoriesInstallations: InstalledCategoriesMapper
) {

  suspend operator fun invoke() {
    val optimalReportTime = invokeActual()
    // Scheduling runs only after recording returns, so an exception from invokeActual skips it.
    enqueueTrackAppsWorker.invoke(optimalReportTime)
  }

  private suspend fun invokeActual(): Duration2 {
    val categories = trackAppsRepo.fetchAppCategories()
    val installedCategories = checkCategoriesInstallations(categories)
    val request = RecordInstallationsRequest(installedCategories)
    return trackAppsRepo.recordInstallations(request)
  }
}
