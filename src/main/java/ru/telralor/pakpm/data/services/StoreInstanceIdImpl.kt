package ru.telralor.pakpm.data.services

import android.content.Context
import com.google.firebase.messaging.FirebaseMessaging
import da.a_2
import k9.x0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.telralor.pakpm.data.network2.ApiInterface
import kotlin.coroutines.CoroutineContext

/**
 * Отправка push-токена Firebase на сервер
 */
class StoreInstanceIdImpl(private val koin: a_2, private val context: Context) : StoreInstanceId, CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = x0_2.c()

    private val api: ApiInterface by lazy { koin.e().i().g(ApiInterface::class, null, null) }

    /**
     * Выполнить обновление идентификатора устройства на сервере
     */
    override fun sendPushToken() {
        // Fetching the token is asynchronous. A failed task ends in silence, and nothing is sent.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) return@addOnCompleteListener

            // A successful task with a null token also sends nothing.
            val token = task.result ?: return@addOnCompleteListener

            // Every Throwable from the request, cancellation included, is caught and passed to
            // db.a_2.b, never rethrown.
            launch {
                try {
                    api.updatePushTokenAsync(token)
                } catch (e: Throwable) {
                    db.a_2.b(e)
                }
            }
        }
    }
}
