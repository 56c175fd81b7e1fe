/*
 * One answer option mapped from JSON: its title, a comment and whether it is correct.
 */
package ru.telralor.pakpm.data.network2.models

import com.fasterxml.jackson.annotation.JsonProperty

data class AnswersHtmlItem (
    @JsonProperty("correct") val correct: Boolean,
    @JsonProperty("comment") val comment: String,
    @JsonProperty("title") val title: String
)
