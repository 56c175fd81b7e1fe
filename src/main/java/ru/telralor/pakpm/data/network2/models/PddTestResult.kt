/*
 * Test result payload with answer items and a numeric type; Kotlin defaults are an empty list and
 * 0.
 */
package ru.telralor.pakpm.data.network2.models

import com.fasterxml.jackson.annotation.JsonProperty

data class PddTestResult(
    @JsonProperty("answers")
    val answers: List<AnswersResultItem> = emptyList(),

    @JsonProperty("type")
    val type: Long = 0
)
