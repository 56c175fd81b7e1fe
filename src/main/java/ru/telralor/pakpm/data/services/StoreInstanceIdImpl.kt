package ru.telralor.pakpm.data.services

import android.content.Context
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.Koin
import ru.telralor.pakpm.data.network2.ApiInterface
import timber.log.Timber
import kotlin.coroutines.CoroutineContext

/**
 * Отправка push-токена Firebase на сервер
 */
class StoreInstanceIdImpl(private val koin: Koin, private val context: Context) : StoreInstanceId, CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    private val api: ApiInterface by lazy { koin.get(ApiInterface::class, null, null) }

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
            // Timber.w, never rethrown.
            launch {
                try {
                    api.updatePushTokenAsync(token)
                } catch (e: Throwable) {
                    Timber.w(e)
                }
            }
        }
    }
}
