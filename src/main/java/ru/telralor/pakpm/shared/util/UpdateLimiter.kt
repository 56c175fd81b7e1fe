package ru.telralor.pakpm.shared.util

import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel

class UpdateLimiter(
    scope: CoroutineScope,
    private val delayMillis: Long,
    private val initialCall: Boolean,
    private val block: suspend () -> Unit
) {
    // Rendezvous channel: update() requests are dropped while the loop is not waiting for one
    private val updateChannel = Channel<Unit>()

    init {
        if (scope is LifecycleCoroutineScope) {
            // The loop runs only while the lifecycle is at least CREATED.
            scope.launchWhenCreated {
                loop(this)
            }
        } else {
            scope.launch {
                loop(this)
            }
        }
    }

    private suspend fun loop(scope: CoroutineScope) {
        if (initialCall) {
            block()
            delay(delayMillis)
        }
        while (scope.isActive) {
            updateChannel.receive()

            block()
            // Requests arriving during block() or this delay are dropped, so block runs at most
            // once per block time plus delayMillis.
            delay(delayMillis)
        }
    }

    fun update() {
        updateChannel.trySend(Unit)
    }

    companion object {
        fun CoroutineScope.updateLimiter(block: suspend () -> Unit): UpdateLimiter {
            // Runs block once at start, then at most about once per second.
            return UpdateLimiter(this, 1000L, true, block)
        }
    }
}
