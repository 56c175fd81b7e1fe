package ru.telralor.pakpm.data.models

import com.fasterxml.jackson.annotation.JsonProperty
import ru.telralor.pakpm.data.network2.models.AnswersHtmlItem

data class AnswersItem(
    /**
     * Текст ответа
     */
    @JsonProperty("aText")
    val aText: String? = null,

    /**
     * Цифровое обозначение ответа
     */
    @JsonProperty("aNum")
    val aNum: Int? = null,

    /**
     * Комментарий к ответу
     */
    @JsonProperty("comment")
    val comment: String? = null,

    /**
     * Правильный ли вариант ответа на вопрос: 0 - ответ не правильный, 1 - ответ правильный.
     */
    @JsonProperty("isCorrect")
    val isCorrect: Int? = null
) {

    /**
     * Only an exact 1 counts as correct. Null, 0 and any other number all give false.
     */
    fun isCorrectAnswer(): Boolean {
        return isCorrect != null && isCorrect == 1
    }

    /**
     * A missing comment or text becomes an empty string, so the HTML item never holds null.
     */
    fun toHtmlAnswers(): AnswersHtmlItem {
        return AnswersHtmlItem(
            isCorrectAnswer(),
            comment ?: "",
            aText ?: ""
        )
    }
}
