package ru.telralor.pakpm.data.network2.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * isCorrect is an Int flag, not Boolean; both default to 0.
 */
data class AnswersResultItem (
    @JsonProperty("qNum") val qNum: Int = 0,
    @JsonProperty("isCorrect") val isCorrect: Int = 0
)
