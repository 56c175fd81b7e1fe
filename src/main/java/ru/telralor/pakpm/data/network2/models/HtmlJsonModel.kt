/*
 * Holds image, answers and title under the same JSON keys. toHtmlJson builds it from a
 * QuestionsItem.
 */
package ru.telralor.pakpm.data.network2.models

import com.fasterxml.jackson.annotation.JsonProperty

data class HtmlJsonModel(
    @JsonProperty("image")
    val image: String,
    @JsonProperty("answers")
    val answers: List<AnswersHtmlItem>,
    @JsonProperty("title")
    val title: String
)
