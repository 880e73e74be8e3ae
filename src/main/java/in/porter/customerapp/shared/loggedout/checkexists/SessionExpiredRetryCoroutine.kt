/*
 * On retry, detaches the session-expired view and then reruns the Truecaller login.
 */
package `in`.porter.customerapp.shared.loggedout.checkexists

class SessionExpiredRetryCoroutine(private val interactor: CheckExistsInteractor) {

  suspend operator fun invoke() {
    interactor.router.detachSessionExpired()
    interactor.performTrueCallerLogin()
  }
}
