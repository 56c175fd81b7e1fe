package ru.telralor.pakpm.data.network2.models

import com.fasterxml.jackson.annotation.JsonProperty
import java.util.ArrayList

/**
 * Результат запроса уровней профиля
 */
class ProfileLevelsResponse {
    /**
     * Список уровней
     */
    @JsonProperty("levels")
    var levels = ArrayList<Level>()

    /**
     * A field missing from the JSON keeps its default: not hidden, empty description, level 0.
     */
    class Level {
        /**
         * Является ли этот уровень скрытым
         */
        @JsonProperty("hidden")
        var isHidden = false

        /**
         * Описание уровня
         */
        @JsonProperty("description")
        var description = ""

        /**
         * Номер уровня
         */
        @JsonProperty("level")
        var level = 0
    }
}
