/*
 * Builds the log message for a failed token task, prefixed with the handler's tag.
 */
package auth.tokens

internal object TokenResultFailureLog : () -> String {
    override fun invoke(): String {
        return "${TokenRegistrationHandler.tag} processTokenRegistrationResult() : Task<InstanceIdResult> failed. "
    }
}
