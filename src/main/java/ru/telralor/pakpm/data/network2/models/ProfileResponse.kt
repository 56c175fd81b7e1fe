/*
 * Profile payload read from JSON: scalar user fields, nested achievements, privacy settings and a
 * list of ratings. Every property is mutable and has a default, so a field absent from the
 * response keeps its empty string, zero or fresh nested object. Only phone is nullable, though it
 * also starts as an empty string. Nested classes are plain holders filled the same way, and their
 * collections are LinkedLists created empty for each instance.
 */
package ru.telralor.pakpm.data.network2.models

import com.fasterxml.jackson.annotation.JsonProperty
import java.util.LinkedList

/**
 * Результат запроса профиля
 */
class ProfileResponse {
    /**
     * Имя пользователя
     */
    @JsonProperty("name")
    var name = ""

    /**
     * Его емейл
     */
    @JsonProperty("email")
    var email = ""

    /**
     * Ссылка на аватар
     */
    @JsonProperty("picture")
    var picture = ""

    /**
     * Информация об пользователе
     */
    @JsonProperty("bio")
    var bio = ""

    /**
     * Ранг
     */
    @JsonProperty("rank")
    var rank = ""

    /**
     * Номер телефона
     */
    @JsonProperty("phone")
    var phone: String? = ""

    /**
     * Очки
     */
    @JsonProperty("points")
    var points = 0

    /**
     * Рейтинг
     */
    @JsonProperty("rating")
    var rating = 0

    /**
     * Опыт
     */
    @JsonProperty("experienceProgress")
    var experienceProgress = 0.0

    /**
     * Ачивки ??
     */
    @JsonProperty("achievements")
    var achievements = Achievements()

    /**
     * Машины ??
     */
    @JsonProperty("carsAccuracy")
    var carsAccuracy = 0.0

    /**
     * Опыт ??
     */
    @JsonProperty("experienceLevel")
    var experienceLevel = 0

    /**
     * Настройки приватности
     */
    @JsonProperty("settings")
    var settings = Settings()

    /**
     * Друзья
     */
    @JsonProperty("friends")
    var friends = 0

    /**
     * Id
     */
    @JsonProperty("_id")
    var id: Long = 0

    /**
     * Read from the snake_case key cars_next, unlike the camelCase keys around it; 0 when absent.
     */
    @JsonProperty("cars_next")
    var carsNext = 0

    /**
     * Машины??
     */
    @JsonProperty("carsAll")
    var carsAll = 0

    /**
     * Машины ??
     */
    @JsonProperty("carsAccuracyProgress")
    var carsAccuracyProgress = 0

    /**
     * Уровень
     */
    @JsonProperty("level")
    var level = 0

    /**
     * Машины ??
     */
    @JsonProperty("cars")
    var cars = 0

    /**
     * Starts as an empty LinkedList for each instance; each element is a Rating built from one
     * JSON object.
     */
    @JsonProperty("ratings")
    var ratings: LinkedList<Rating> = LinkedList<Rating>()

    /**
     * One rating position: type and title strings, a numeric district and a position, each with an
     * empty or zero default.
     */
    class Rating {
        @JsonProperty("type")
        var type: String = ""

        // District is a Long, while the type and title beside it are strings.
        @JsonProperty("district")
        var district: Long = 0

        @JsonProperty("title")
        var title: String = ""

        @JsonProperty("position")
        var position: Int = 0
    }

    /**
     * Privacy flags, all false by default; an absent settings object leaves a fresh Settings with
     * every flag false.
     */
    class Settings {
        /**
         * Видимость по номеру
         */
        @JsonProperty("streamVisibility")
        var streamVisibility: Boolean = false

        /**
         * Stays false unless the response sets revealNickname to true.
         */
        @JsonProperty("revealNickname")
        var revealNickname: Boolean = false

        /**
         * Видимость на карте
         */
        @JsonProperty("hiddenOnMap")
        var hiddenOnMap: Boolean = false
    }

    /**
     * Total is a separate count and is not tied to the size of latest, which holds only the recent
     * items.
     */
    class Achievements {
        /**
         * Сколько всего
         */
        @JsonProperty("total")
        var total = 0

        /**
         * Список последних
         */
        @JsonProperty("latest")
        var latest: LinkedList<Achievement> = LinkedList<Achievement>()

        /**
         * The icon property is bound to the JSON key icons, so renaming either side breaks that
         * mapping.
         */
        class Achievement {
            /**
             * Id
             */
            @JsonProperty("id")
            var id: Long = 0

            /**
             * Очки
             */
            @JsonProperty("points")
            var points = 0

            /**
             * Пользователи ??
             */
            @JsonProperty("users")
            var users = 0

            /**
             * Текст
             */
            @JsonProperty("text")
            var text = ""

            /**
             * Описание
             */
            @JsonProperty("description")
            var description = ""

            /**
             * Иконка
             */
            @JsonProperty("icons")
            var icon = ""
        }
    }
}
