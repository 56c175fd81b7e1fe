package ru.renviria.moshelper.services

import ru.renviria.moshelper.ui.BaseActivity

/** Интерфейс сервиса доступа к координатам устройства */
interface CoarseLocationService {
    /** Добавить слушателя, пока есть хоть один слушатель получение координат не остановится */
    fun addListener(listener: ILocationListener)

    /** Зарегистрировать колбэк запроса разрешения в активити */
    fun registerResolvablePermissionCallback(baseActivity: BaseActivity)

    /** Убрать слушателя, при удалении последнего слушателя получение координат будет остановлено через некоторое время */
    fun removeListener(listener: ILocationListener)

    /** Запросить координаты */
    fun requestLocation()

    /** Убрать колбэк */
    fun unregisterResolvablePermissionCallback(baseActivity: BaseActivity)
}
