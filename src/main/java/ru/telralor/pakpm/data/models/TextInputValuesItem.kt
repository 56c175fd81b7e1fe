/*
 * Jackson-mapped label and value pair; either field may be absent and stays null.
 */
package ru.telralor.pakpm.data.models

import com.fasterxml.jackson.annotation.JsonProperty

data class TextInputValuesItem(

	@field:JsonProperty("label")
	val label: String? = null,

	@field:JsonProperty("value")
	val value: String? = null
)
