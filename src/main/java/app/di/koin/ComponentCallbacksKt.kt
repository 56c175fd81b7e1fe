package app.di.koin

import android.content.ComponentCallbacks

/**
 * Получение инстанса Koin в [ComponentCallbacks] функции.
 *
 * @receiver конкретный [ComponentCallbacks], который может содержать инстанс Koin
 * @return инстанс Koin: собственный, если [ComponentCallbacks] является компонентом Koin, иначе глобальный
 */
fun ComponentCallbacks.getKoinInstance(): da.a_2 =
    if (this is ea.a_2) getKoin() else fa.a_2.a.b()
