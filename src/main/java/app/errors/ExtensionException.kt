package app.errors

/**
 * Наследник [Throwable] с текстом ошибки.
 *
 * @param message текст ошибки.
 */
class ExtensionException(
    message: String,
) : Throwable(message)
