/*
 * Suspending extension that asks the interactor's router to detachDorreNo.
 */
package `in`.porter.customerapp.shared.loggedin.velletra

internal suspend fun VelleTraInteractor.detachDorreNoCoroutine() {
    router.detachDorreNo()
}
