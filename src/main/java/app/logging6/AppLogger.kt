/*
 * Implements Logger2 over the shared logger from the companion LoggerOwner and tags every entry
 * with one tag per class. The plain-message methods map levels directly, verbose to trace and
 * exception to error. The format variants first ask ThrowableUtils for a throwable among the
 * arguments. They then format the text from the arguments that remain and attach any throwable
 * found to the entry.
 */
package app.logging6

import app.common2.Logger2
import app.common2.ThrowableUtils
import app.logger2.LoggerOwner

class AppLogger(clazz: Class<*>): Logger2 {
    companion object LoggerProvider: LoggerOwner

    /**
     * Built from the simple class name, so class Foo gets AcmeLog.CustomerApp.Foo; classes with
     * the same simple name in different packages share a tag.
     */
    private val tag = "AcmeLog.CustomerApp.${clazz.simpleName}"

    override fun verbose(message: String) {
        LoggerProvider.logger.trace(message = { message }, tag = tag)
    }

    override fun debug(message: String) {
        LoggerProvider.logger.debug(
            message = { message },
            tag = tag
        )
    }

    override fun debug(format: String, vararg arguments: Any?) {
        // On a successful extraction the text is formatted from
        // ThrowableUtils.trimmedCopy(arguments) and the extracted value goes out as the throwable;
        // otherwise every argument is formatted.
        val maybeException = ThrowableUtils.extractThrowable(arguments)
        if (ThrowableUtils.isSuccessfulExtraction(maybeException)) {
            // String.format runs before the logger is called, even when debug is off, because the
            // lambda only wraps the finished string. A format string that does not match the
            // arguments throws here.
            val remainingArgs = String.format(format, *ThrowableUtils.trimmedCopy(arguments))
            LoggerProvider.logger.debug(
                throwable = maybeException,
                message = { remainingArgs },
                tag = tag
            )
        } else {
            val remainingArgs = String.format(format, *arguments)
            LoggerProvider.logger.debug(
                message = { remainingArgs },
                tag = tag
            )
        }
    }

    override fun info(message: String) {
        LoggerProvider.logger.info(
            message = { message },
            tag = tag
        )
    }

    override fun warn(message: String) {
        LoggerProvider.logger.warn(
            message = { message },
            tag = tag
        )
    }

    override fun exception(message: String) {
        LoggerProvider.logger.error(
            message = { message },
            tag = tag
        )
    }

    override fun exception(message: String, throwable: Throwable) {
        LoggerProvider.logger.error(
            message = { message },
            tag = tag,
            throwable = throwable
        )
    }

    /**
     * Same extraction and formatting as the debug format variant, with the entry written at error
     * level instead.
     */
    override fun exception(format: String, vararg arguments: Any?) {
        val maybeException = ThrowableUtils.extractThrowable(arguments)
        if (ThrowableUtils.isSuccessfulExtraction(maybeException)) {
            val remainingArgs = String.format(format, *ThrowableUtils.trimmedCopy(arguments))
            LoggerProvider.logger.error(
                throwable = maybeException,
                message = { remainingArgs },
                tag = tag
            )
        } else {
            val remainingArgs = String.format(format, *arguments)
            LoggerProvider.logger.error(
                message = { remainingArgs },
                tag = tag
            )
        }
    }
}
