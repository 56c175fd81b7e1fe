package logging.events

/**
 * eventName, not the constant name, is what LogRepository writes as each record's event.
 * START_FIX_OFFENCE is written as "startFixOffense".
 */
enum class EventType(val eventName: String) {

    /**
     * Событие открытия приложения
     */
    APP_START("appStart"),

    /**
     * Событие закрытия приложения
     */
    APP_STOP("appStop"),

    /**
     * Событие старта фиксации правонарушения
     */
    START_FIX_OFFENCE("startFixOffense"),

    /**
     * Событие сканирования номера автомобиля
     */
    PLATE_SCAN("plateScan"),

    /**
     * Событие получения информации по парковке и оплате
     */
    CHECK_PAY_PARKING("checkPayParking"),

    /**
     * Событие фото знака
     */
    PHOTO_TRAFFIC_SIGN("photoTrafficSign"),

    /**
     * Событие завершения фиксации правонарушения
     */
    END_FIX_OFFENSE("endFixOffense"),

    /**
     * Событие регистрации перемещения пользователя
     */
    MOVEMENT("movement")
}
