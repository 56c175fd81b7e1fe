/*
 * Holds the key read from the JSON field "apikey"; it is empty until set.
 */
package ru.telralor.pakpm.data.network2.models

import com.fasterxml.jackson.annotation.JsonProperty

class ApiKey {
    @JsonProperty("apikey")
    var apiKey: String = ""
}
