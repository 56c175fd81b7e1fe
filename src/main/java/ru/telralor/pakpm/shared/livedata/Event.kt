package ru.telralor.pakpm.shared.livedata

// Класс обёртки для сообщения/события из LiveData. Плюс в том, что его
// контент можно получить через getContentIfNotHandled только 1 раз.
open class Event<out T>(private val content: T, var value: Any? = null) {

    var hasBeenHandled: Boolean = false
        private set

    /**
     * Возвращает контент, если он ещё не обработан.
     */
    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            // The content is marked as handled on the first read. Later calls return null.
            hasBeenHandled = true
            content
        }
    }

    /** getContentIfNotHandled() in the property form most callers use. */
    @get:JvmName("takeContentIfNotHandled")
    val contentIfNotHandled: T? get() = getContentIfNotHandled()

    /**
     * The block runs at most once per event, and never when the content is null.
     */
    inline fun let(block: (value: T) -> Any?) {
        getContentIfNotHandled()?.let(block)
    }

    /**
     * Возвращает контент, даже если он уже обработан.
     */
    fun peekContent(): T = content
}
