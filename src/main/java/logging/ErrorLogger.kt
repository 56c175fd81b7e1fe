package logging

import timber.log.Timber

/**
 * The app's logging facade, one home for what its callers named db.ErrorLogger, logger.ErrorLogger
 * and logging.ErrorLogger. Messages are format strings with their arguments; everything goes to
 * Timber, errors and warnings with their throwable.
 */
object ErrorLogger {
    @JvmStatic fun log(message: String?, vararg args: Any?) = Timber.d(message, *args)
    @JvmStatic fun log(t: Throwable?) = Timber.e(t)
    @JvmStatic fun log(t: Throwable?, message: String?, vararg args: Any?) = Timber.e(t, message, *args)
    @JvmStatic fun debug(message: String?, vararg args: Any?) = Timber.d(message, *args)
    @JvmStatic fun info(message: String?, vararg args: Any?) = Timber.i(message, *args)
    @JvmStatic fun logInfo(message: String?, vararg args: Any?) = Timber.i(message, *args)
    @JvmStatic fun logMessage(message: String?, vararg args: Any?) = Timber.i(message, *args)
    @JvmStatic fun logFormatted(message: String?, vararg args: Any?) = Timber.i(message, *args)
    @JvmStatic fun warn(message: String?, vararg args: Any?) = Timber.w(message, *args)
    @JvmStatic fun warn(t: Throwable?) = Timber.w(t)
    @JvmStatic fun warn(t: Throwable?, message: String?, vararg args: Any?) = Timber.w(t, message, *args)
    @JvmStatic fun warning(message: String?, vararg args: Any?) = Timber.w(message, *args)
    @JvmStatic fun logWarning(message: String?, vararg args: Any?) = Timber.w(message, *args)
    @JvmStatic fun warnFormat(t: Throwable?, message: String?, vararg args: Any?) = Timber.w(t, message, *args)
    @JvmStatic fun e(t: Throwable?) = Timber.e(t)
    @JvmStatic fun error(t: Throwable?) = Timber.e(t)
    @JvmStatic fun error(t: Throwable?, message: String?, vararg args: Any?) = Timber.e(t, message, *args)
    @JvmStatic fun errorWithMessage(t: Throwable?, message: String?) = Timber.e(t, message)
    @JvmStatic fun exception(t: Throwable?, message: String?) = Timber.e(t, message)
    @JvmStatic fun logError(t: Throwable?) = Timber.e(t)
    @JvmStatic fun logError(t: Throwable?, message: String?) = Timber.e(t, message)
    @JvmStatic fun logErrorMessage(message: String?, vararg args: Any?) = Timber.e(message, *args)
    @JvmStatic fun logException(t: Throwable?) = Timber.e(t)
    @JvmStatic fun logException(t: Throwable?, message: String?) = Timber.e(t, message)
    @JvmStatic fun logThrowable(t: Throwable?) = Timber.e(t)
}
