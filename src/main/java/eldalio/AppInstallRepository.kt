package eldalio

import app.duration2.Duration2
import `in`.porter.kmputils.instrumentation.eldalio.data.models.RecordInstallationsRequest
import `in`.porter.kmputils.instrumentation.eldalio.domain.entities.AppCategory

interface AppInstallRepository {
    /**
     * Suspending call; resumes with the delay until the next report.
     */
    suspend fun recordInstallations(request: RecordInstallationsRequest): Duration2

    /**
     * The category list likewise arrives when the call resumes.
     */
    suspend fun fetchAppCategories(): List<AppCategory>
}
