package ru.telralor.pakpm.data.network2.models.inspector

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Request body pairing a required Address with an optional substring, each under a short JSON key.
 */
class PlaceRequest(
    @JsonProperty("addr")
    var address: Address,
    @JsonProperty("substr")
    var substring: String?
)
