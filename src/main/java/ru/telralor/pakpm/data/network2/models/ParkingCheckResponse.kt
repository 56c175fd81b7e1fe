/*
 * Maps each string key of the JSON object, in received order, to a Data entry holding a paid flag.
 */
package ru.telralor.pakpm.data.network2.models

import com.fasterxml.jackson.annotation.JsonProperty
import java.util.LinkedHashMap

/**
 * Результат запроса на проверку оплаты парковки
 */
class ParkingCheckResponse : LinkedHashMap<String, ParkingCheckResponse.Data>() {
    class Data {
        @JsonProperty("payed")
        var isPayed = false
    }
}
