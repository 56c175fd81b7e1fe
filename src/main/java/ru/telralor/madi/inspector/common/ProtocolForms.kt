/*
 * Loads protocol form definitions from JSON asset files and caches them by protocol kind. get
 * first returns an already parsed form, then waits on a load already in progress, and otherwise
 * starts a load on the IO dispatcher. That load asks offensesService for the protocol, reads its
 * asset file, parses it with Jackson into a ProtocolForm and stores it in forms.
 */
package ru.telralor.madi.inspector.common

import android.content.Context
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import java.lang.ref.WeakReference
import java.nio.charset.Charset
import ru.telralor.madi.inspector.models.ProtocolForm
import ru.telralor.madi.inspector.services.OffensesService

class ProtocolForms(context: Context,
                    val offensesService: OffensesService,
                    private val jsonMapper: ObjectMapper) {

    /**
     * Held weakly, so a load started in get throws IllegalStateException once the context has been
     * collected.
     */
    private val contextPtr = WeakReference(context)
    private val forms = mutableMapOf<Int, ProtocolForm>()
    /**
     * Loads started by get, keyed by protocol id; entries are not removed when they finish.
     */
    private val deferredMap = mutableMapOf<Int, Deferred<ProtocolForm>>()

    internal fun mapJsonToFormItems(context: Context, kind: Int): ProtocolForm {
        // Throws NullPointerException when findProtocol returns null for this kind.
        val protocol = getProtocol(kind)!!
        val json = readAssetAsString(context, protocol.filename)

        val protocolForm = jsonMapper.readValue(json, object : TypeReference<ProtocolForm>() {})
        forms[kind] = protocolForm

        return protocolForm
    }

    private fun readAssetAsString(context: Context, assetFilename: String): String {
        context.assets.open(assetFilename).use { stream ->
            val buffer = ByteArray(stream.available())
            stream.read(buffer)
            return String(buffer, Charset.defaultCharset())
        }
    }

    fun getProtocol(kind: Int) = offensesService.findProtocol(kind)

    suspend operator fun get(protocolId: Int): ProtocolForm? {
        forms[protocolId]?.let { return it }
        // Waits for a load that was already started for this id instead of starting a second one.
        deferredMap[protocolId]?.await()?.let { return it }

        // создаем отложенное выполнение
        val deferredAction = withContext(Dispatchers.IO) {
            val asyncAction = async {
                val context = contextPtr.get() ?: throw IllegalStateException()
                return@async mapJsonToFormItems(context, protocolId)
            }

            // Registered before anything awaits it, so later get calls for the same id find and
            // share this load.
            deferredMap[protocolId] = asyncAction
            return@withContext asyncAction
        }

        return deferredAction.await()
    }
}
