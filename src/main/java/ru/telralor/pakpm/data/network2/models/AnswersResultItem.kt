package ru.telralor.pakpm.data.network2.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * isCorrect is an Int flag, not Boolean; both default to 0. The getters carry the names too:
 * Jackson would write getQNum as "qnum" and skip isCorrect(), which is not a Boolean getter.
 */
data class AnswersResultItem (
    @JsonProperty("qNum") @get:JsonProperty("qNum") val qNum: Int = 0,
    @JsonProperty("isCorrect") @get:JsonProperty("isCorrect") val isCorrect: Int = 0
)
