/*
 * Turns a QuestionsItem into an HtmlJsonModel and then into a JSON string. A null picture or text
 * becomes an empty string.
 */
@file:JvmName("HtmlJsonModelKt")

package ru.telralor.pakpm.data.network2.models

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.KotlinModule
import ru.telralor.pakpm.data.models.AnswersItem
import ru.telralor.pakpm.data.models.QuestionsItem

/**
 * A null list gives an empty list; null items and null results are dropped.
 */
private fun List<AnswersItem?>?.mapAnswer(): List<AnswersHtmlItem> =
    this?.mapNotNull { it?.toHtmlAnswers() } ?: emptyList()

fun QuestionsItem.toHtmlJson(): HtmlJsonModel =
    HtmlJsonModel(
        image = this.picture.orEmpty(),
        title = this.qText.orEmpty(),
        answers = this.answers.mapAnswer()
    )

/**
 * Each call builds a new ObjectMapper with KotlinModule.
 */
fun HtmlJsonModel.toJson(): String =
    ObjectMapper().registerModule(KotlinModule()).writeValueAsString(this)
