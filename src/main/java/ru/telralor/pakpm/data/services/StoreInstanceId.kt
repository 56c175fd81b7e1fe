package ru.telralor.pakpm.data.services

/**
 * Сервис передачи push-токена устройства на сервер
 */
interface StoreInstanceId {
    /**
     * Выполнить обновление идентификатора устройства на сервере
     */
    fun sendPushToken()
}
