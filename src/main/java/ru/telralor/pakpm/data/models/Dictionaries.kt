/*
 * Holds reference lists deserialized by Jackson: offense categories, types and statuses, geochat
 * problems, message categories and a list of feature flags. Missing arrays stay as empty lists,
 * and missing options stay as an empty Options, so every flag reads false.
 */
package ru.telralor.pakpm.data.models

import com.fasterxml.jackson.annotation.JsonProperty
import java.util.ArrayList
import java.util.LinkedList

class Dictionaries {
    /**
     * Options is a plain list of flag names, and each property checks whether one string is in it,
     * so order and duplicates have no effect; for example, ["tracker"] turns on only
     * isTrackingEnabled.
     */
    class Options : LinkedList<String>() {

        val isAscQuestionsSettingsEnabled: Boolean
            get() = contains(PARAM_ASK_QUESTION)

        val isFixationSettingsEnabled: Boolean
            get() = contains(PARAM_AUTOFIX_SETTINGS)

        val isGiveAdviceSettingsEnabled: Boolean
            get() = contains(PARAM_GIVE_ADVICE)

        @Deprecated("Removed...")
        val isSimpleInterface: Boolean
            get() = contains(PARAM_SIMPLE_INTERFACE)

        val isTrackingEnabled: Boolean
            get() = contains(PARAM_TRACKER)

        companion object {

            private val PARAM_GIVE_ADVICE = "giveAdvice"
            private val PARAM_ASK_QUESTION = "askQuestion"
            private val PARAM_AUTOFIX_SETTINGS = "autofix_settings"
            private val PARAM_TRACKER = "tracker"
            private val PARAM_SIMPLE_INTERFACE = "simple_interface"
        }
    }

    @JsonProperty("offense_categories")
    var offenseCategories: List<OffenseCategory> = ArrayList()

    @JsonProperty("offense_types")
    var offenseTypes: List<OffenseType> = ArrayList()

    @JsonProperty("offense_statuses")
    var offenseStatuses: List<OffenseStatus> = ArrayList()

    @JsonProperty("geochat_problems")
    var geochatProblems: List<GeochatProblem> = ArrayList()

    @JsonProperty("message_categories")
    var messageCategories: List<MessageCategory> = ArrayList()

    @JsonProperty("options")
    var options: Options = Options()
}
