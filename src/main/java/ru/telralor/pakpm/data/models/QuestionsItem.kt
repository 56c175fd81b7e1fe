/*
 * One question as bound by Jackson, with its number, answered flag, answer items, info value, text
 * and picture string.
 */
package ru.telralor.pakpm.data.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every field is nullable and defaults to null, so a missing JSON key leaves null and callers must
 * check before use.
 */
data class QuestionsItem(
    @field:JsonProperty("qNum")
    val qNum: Int? = null,
    @field:JsonProperty("isAnswered")
    val isAnswered: Int? = null,
    @field:JsonProperty("answers")
    val answers: List<AnswersItem?>? = null,
    @field:JsonProperty("infoQuestion")
    val infoQuestion: Int? = null,
    @field:JsonProperty("qText")
    val qText: String? = null,
    @field:JsonProperty("picture")
    val picture: String? = null
)
