/*
 * Loads an offense fixation and prints its protocol on a Bluetooth printer. load() reads the
 * fixation, its protocol's print template from assets and its JSON draft, adds inspector and
 * offense fields to the draft, fills the template and posts it to protocol, from which bitmap is
 * derived. print() sends that bitmap copiesCount times on a coroutine and reports through
 * printingState, printingStateText and printingProgress. Cancelling only sets printingState, which
 * the print loop checks before each copy.
 */
package ru.telralor.madi.inspector.vm

import android.content.Context
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import java.lang.ref.WeakReference
import java.nio.charset.Charset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.telralor.madi.inspector.common.printer.BluetoothDevicesManager
import ru.telralor.madi.inspector.common.printer.BluetoothPrinter
import ru.telralor.madi.inspector.common.printer.ProtocolPrint
import ru.telralor.madi.inspector.services.InspectorService
import ru.telralor.madi.inspector.services.OffensesService
import ru.telralor.madi.inspector.utils.extensions.getIgnoreCase
import ru.telralor.pakpm.data.room.dao.OffenseFixationsDao
import ru.telralor.pakpm.data.room.entities.OffenseFixation
import ru.telralor.pakpm.shared.vm.BaseViewModel

/**
 * Модель вида активности печати протокола
 *
 * @property jsonMapper Сериализатор/десериализатор JSON
 */
class ProtocolPrintingActivityViewModel(
    context: Context,
    private val jsonMapper: ObjectMapper,
    internal val offenseFixationsDao: OffenseFixationsDao,
    private val offensesService: OffensesService,
    private val inspectorService: InspectorService

) :
    BaseViewModel() {
    /**
     * Values held by printingState; the print loop stops when it sees PRINTING_CANCEL.
     */
    companion object {
        const val PRINTING_OFF = 0
        const val PRINTING_CONNECTING = 1
        const val PRINTING_SEND = 2
        const val PRINTING_CANCEL = 3
    }
    /**
     * Null until load() has read the fixation.
     */
    var fixation: OffenseFixation? = null

    private val protocol = MutableLiveData<ProtocolPrint>()
    /**
     * Held weakly so the view model does not keep the context alive; once it is cleared,
     * readAssetAsString throws IllegalStateException.
     */
    private val contextPtr = WeakReference<Context>(context)
    val devicesManager = BluetoothDevicesManager(context)
    /**
     * Recomputed on each new protocol value and null until load() posts one, so print() does
     * nothing before loading finishes.
     */
    val bitmap = protocol.map { it.generateBitmap() }
    /**
     * The plus and minus handlers keep this between 1 and 5.
     */
    val copiesCount = MutableLiveData(1)
    val printingState = MutableLiveData(PRINTING_OFF)
    val printingStateText = MutableLiveData<String>()
    val printingProgress = MutableLiveData(0)

    /**
     * Чтение данных для заполнения протокола из JSON
     *
     * @param protocolDraft Данные протокола в формате JSON
     * @return Map
     */
    private suspend fun getProtocolData(protocolDraft: String): MutableMap<String, Any> {
        return withContext(Dispatchers.IO) {
            // Returns a mutable map so load() can add or overwrite keys before filling the
            // template.
            jsonMapper.readValue(protocolDraft, object : TypeReference<MutableMap<String, Any>>() {})
        }
    }

    /**
     * Загрузка шаблона и создание заполняемого протокола
     *
     * @param fileName Название файла
     * @return Созданный (не заполненный) протокол
     */
    private suspend fun getProtocolTemplate(fileName: String): ProtocolPrint {
        return withContext(Dispatchers.IO) {
            // The template gets BluetoothPrinter.imageWidth so the generated bitmap matches the
            // printer's width.
            ProtocolPrint(readAssetAsString(fileName), jsonMapper, BluetoothPrinter.imageWidth)
        }
    }

    /**
     * Чтение файла из assets
     *
     * @return содержимое файла
     */
    private fun readAssetAsString(fileName: String): String {
        val context = contextPtr.get()
        if (context != null) {
            return context.assets.open(fileName).use { inputStream ->
                val size = inputStream.available()
                val buffer = ByteArray(size)
                inputStream.read(buffer)
                return@use String(buffer, Charset.defaultCharset())
            }
        } else {
            throw IllegalStateException()
        }
    }

    /**
     * Загрузка материалов постановления
     */
    fun load(id: Long){
        launch {
            val fixation = offenseFixationsDao.withId(id)
            // Both !! checks throw if the fixation or its protocol is missing, so nothing is
            // posted and the screen gets no bitmap.
            this@ProtocolPrintingActivityViewModel.fixation = fixation!!
            val offenseProtocol = offensesService.findProtocol(fixation.protocolId)!!
            val printTemplate = offenseProtocol.printTemplate
            val protocolPrint = getProtocolTemplate(printTemplate)
            val protocolDraft = fixation.protocolDraft
            val map = getProtocolData(protocolDraft)
            // Only the first code in the comma-separated offenses list picks the card: for
            // "402,12" the card for "402" is used. If no card is found, every card field below
            // becomes an empty string.
            val card = offensesService.findOffense(fixation!!.offenses.split(",")[0])

            // These keys overwrite any values of the same name that came from the draft.
            map["PZTS.Number"] = fixation.relatedDocumentNumber
            map["inspector.title"] = inspectorService.cachedInspectorProfile?.user?.inspectorPosition?:""
            map["inspector.UnitName"] = inspectorService.cachedInspectorProfile?.info?.ogaiName?:""
            map["inspector.FIO"] = inspectorService.cachedInspectorProfile?.user?.inspectorName?:""
            map["inspector.name"] = inspectorService.cachedInspectorProfile?.user?.name?:""
            map["offense_text"] = card?.offenseText?:""
            map["offense_text_end"] = card?.offenseTextEnd?:""
            map["article"] = card?.article?:""
            map["koap_st"] = card?.koap?:""

            if(fixation!!.autoNumber.isEmpty()) {
                map["vehs.regno"] = "отсутствует"
            }
            // For card 402 the victim's names are copied into the PayCheck fields, looked up by
            // key ignoring case, with "" when absent.
            if(card?.id == "402") {
                map["victim.SurnamePayCheck"] = map.getIgnoreCase("victim.Surname")?:""
                map["victim.NamePayCheck"] = map.getIgnoreCase("victim.Name")?:""
                map["victim.PatronymicPayCheck"] = map.getIgnoreCase("victim.Patronymic")?:""
            }
            protocolPrint.fill(map)

            // postValue works from any thread; the new value makes bitmap regenerate.
            protocol.postValue(protocolPrint)
        }
    }

    /**
     * Обработчик события "Нажата кнопка 'Отмена'
     */
    fun onCancelButtonClick(view: View) {
        // A copy already being sent is not interrupted; the loop stops before the next copy.
        printingState.value = PRINTING_CANCEL
        printingStateText.value = "Отмена"
    }

    /**
     * Обработчик события "Уменьшение количества копий постановлений"
     */
    fun onMinusButtonClick(view: View) {
        val countValue = copiesCount.value ?: 1
        // Keeps at least one copy.
        if (countValue > 1) {
            copiesCount.value = countValue - 1
        }
    }

    /**
     * Обработчик события "Увеличение количества копий постановлений"
     */
    fun onPlusButtonClick(view: View) {
        val countValue = copiesCount.value ?: 1
        // Caps copies at 5, so at 5 a press does nothing.
        if (countValue <5) {
            copiesCount.value = countValue + 1
        }
    }


    /**
     * Печать
     */
    fun print() {
        val bitmap = bitmap.value
        val mac = inspectorService.lastPrinterMac
        // Without a bitmap or a non-blank saved printer MAC, the state is reset to off and nothing
        // is sent.
        if (bitmap != null && mac!=null && mac.isNotBlank() ) {
            printingState.value = PRINTING_CONNECTING
            printingStateText.value = "Подключение ${inspectorService.lastPrinterName}"
            printingProgress.value = 0
            launch {

                val printer = BluetoothPrinter()
                // On a failed connect, only the state is reset; the text still shows the
                // connecting message.
                if( !printer.connect(mac) ) {
                    printingState.postValue(PRINTING_OFF)
                    return@launch
                }
                // The range is fixed when the loop starts, so with 3 copies progress goes 1, 2, 3
                // even if the count changes during printing.
                for( i in 1..copiesCountValue() ) {
                    if( printingState.value == PRINTING_CANCEL ) break
                    printingState.postValue(PRINTING_SEND)
                    printingProgress.postValue(i)
                    printingStateText.postValue("Печать (${i} из ${copiesCountValue()})")
                    printer.printBitmap(bitmap)
                }
                // Runs both after all copies and after a cancel, so PRINTING_CANCEL is replaced by
                // PRINTING_OFF.
                printer.disconnect()
                printingState.postValue(PRINTING_OFF)
            }
        } else {
            printingState.value = PRINTING_OFF
        }
    }

    /**
     * Сохранение постановления
     */
    suspend fun save(fixation: OffenseFixation) {
        withContext(Dispatchers.IO) {
            // The id returned by the DAO is written back onto the passed fixation.
            fixation.id = offenseFixationsDao.save(fixation)
        }
    }

    /**
     * Подсчёт количество копий постановления
     *
     * @return Кол-во копий [кол-во]
     */
    private fun copiesCountValue() : Int {
        // A null count is treated as one copy.
        return copiesCount.value ?: 1
    }
}
