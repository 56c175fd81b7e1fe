package app.location.tracking

/**
 * Провайдер изменений геопозиции.
 */
interface LocationTracker {

    /**
     * Запуск.
     */
    fun startListening()

    /**
     * Установка слушателя изменения геопозиции.
     *
     * @param listener обработчик геопозиции.
     */
    fun setListener(listener: LocationCallback)

    /**
     * Остановка.
     */
    fun stopListening()
}
