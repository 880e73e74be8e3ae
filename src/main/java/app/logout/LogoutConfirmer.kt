package app.logout

/**
 * Implementations may suspend; the Boolean result answers whether to go ahead with logout.
 */
interface LogoutConfirmer {
  /**
   * Asks whether to log out.
   */
  suspend operator fun invoke(): Boolean
}
