package app.di.koin

import android.content.ComponentCallbacks
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext

/**
 * Получение инстанса Koin в [ComponentCallbacks] функции.
 *
 * @receiver конкретный [ComponentCallbacks], который может содержать инстанс Koin
 * @return инстанс Koin: собственный, если [ComponentCallbacks] является компонентом Koin, иначе глобальный
 */
fun ComponentCallbacks.getKoinInstance(): Koin =
    if (this is KoinComponent) getKoin() else GlobalContext.get()
