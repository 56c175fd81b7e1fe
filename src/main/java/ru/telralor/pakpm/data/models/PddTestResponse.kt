/*
 * Jackson-bound test response holding a question count and question items, all nullable and null
 * when absent.
 */
package ru.telralor.pakpm.data.models

import com.fasterxml.jackson.annotation.JsonProperty

data class PddTestResponse(
    @field:JsonProperty("qNumber")
    val qNumber: Int? = null,
    @field:JsonProperty("questions")
    val questions: List<QuestionsItem?>? = null
)
