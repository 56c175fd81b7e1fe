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
    // Conflated channel: update() requests made while the loop is busy are kept as one pending request
    private val updateChannel = Channel<Unit>(Channel.CONFLATED)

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
            // A request made during the first call, such as the screen's first resume, is
            // answered by it.
            updateChannel.tryReceive()
        }
        while (scope.isActive) {
            updateChannel.receive()

            block()
            // Requests arriving during block() or this delay are merged into one, so block runs at most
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
