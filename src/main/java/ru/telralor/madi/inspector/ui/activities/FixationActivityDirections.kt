package ru.telralor.madi.inspector.ui.activities

import androidx.navigation.NavDirections
import ru.telralor.madi.inspector.InspectorDirections

/**
 * The private constructor prevents instances; only the companion functions are used.
 */
class FixationActivityDirections private constructor() {
    companion object {
        /**
         * Открыть фрагменты фиксации
         *
         * @param offensesId id нарушения
         * @return NavDirections on Fixation destintion
         */
        fun openFixationActivity(
            offensesId: String
        ): NavDirections =
            InspectorDirections.openFixationActivity(
                offensesId
            )

        /**
         * Открыть активити протокола
         * @param offensesId id нарушения
         * @return NavDirections на активити протокола
         */
        fun openProtocolActivity(offensesId: Long): NavDirections =
            InspectorDirections.openProtocolActivity(
                offensesId
            )

        /**
         * Открыть активити печати протокола
         *
         * @param offensesId id нарушения
         * @return NavDirections на активити печати протокола
         */
        fun openProtocolPrintingActivity(offensesId: Long): NavDirections =
            InspectorDirections.openProtocolPrintingActivity(
                offensesId
            )

    }
}
