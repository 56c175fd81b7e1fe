/*
 * Carries an offense type's meta block: flags that enable scanning or input for the qr, np and
 * text modes, and the titles, prompts, button labels and placeholders that go with them. Every
 * constructor parameter has a default, so Kotlin also generates a no-argument constructor. The
 * @field: target puts each JSON name on the backing field rather than on the parameter.
 */
package ru.telralor.pakpm.data.models

import com.fasterxml.jackson.annotation.JsonProperty

data class OffenseTypeMeta(
    @field:JsonProperty("qr_scan")
    val qrScan: Boolean = false,
    @field:JsonProperty("text_input_prompt")
    val textInputPrompt: String = "Введите тект поиска",
    @field:JsonProperty("np_scan")
    val npScan: Boolean = true,
    @field:JsonProperty("text_input")
    val textInput: Boolean = false,
    @field:JsonProperty("qr_input")
    val qrInput: Boolean = false,
    @field:JsonProperty("np_input")
    val npInput: Boolean = true,
    @field:JsonProperty("welcome_text")
    val welcomeText: String = "Поиск по\u00A0базе людей находящихся на\u00A0принудителньом карантине.",
    @field:JsonProperty("qr_input_button")
    val qrInputButton: String = "Ввод кода",
    @field:JsonProperty("qr_input_placeholder")
    val qrInputPlaceholder: String = "Номер цифрового пропуска",
    @field:JsonProperty("text_input_placeholder")
    val textInputPlaceholder: String = "",
    @field:JsonProperty("text_input_button")
    val textInputButton: String = "Ручной поиск",
    @field:JsonProperty("np_input_button")
    val npInputButton: String = "Ввод ГРЗ",
    @field:JsonProperty("qr_input_title")
    val qrInputTitle: String = "Ввод кода",
    @field:JsonProperty("text_input_title")
    val textInputTitle: String = "Ручной поиск",
    @field:JsonProperty("qr_input_prompt")
    val qrInputPrompt: String = "Введите код пропуска",
    @field:JsonProperty("title")
    val title: String = "Проверка",
    @field:JsonProperty("text_input_values")
    val textInputValues: List<TextInputValuesItem>? = null,
    @field:JsonProperty("text_input_hidden")
    val textInputHidden: Boolean = false,
)
