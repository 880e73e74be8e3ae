package `in`.porter.kmputils.commons.logger.exceptions

/**
 * Carries no message or cause, so only its type identifies this failure.
 */
class LogFilePreSignedURLExpireException : Exception()
