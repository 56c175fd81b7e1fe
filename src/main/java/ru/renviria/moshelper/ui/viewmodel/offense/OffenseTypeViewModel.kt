/*
 * Backs one offense type choice: its background marks untested types, and a click either explains
 * a block in a dialog or moves on to a test or to fixation.
 */
package ru.renviria.moshelper.ui.viewmodel.offense

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.ObservableField
import ru.renviria.moshelper.R
import ru.renviria.moshelper.helpers.OffenseStageHelper
import ru.telralor.pakpm.data.models.OffenseType
import ru.telralor.pakpm.data.models.Tasks

class OffenseTypeViewModel(private val tasks: Tasks, val type: OffenseType, val isActive: Boolean, val isUntested: Boolean = false) {
    val bg = ObservableField<Int>(if (isUntested) R.color.offense_message_bg else R.color.transparent)

    fun onClick(view: View) {
        if (!isActive) {
            var message = view.context.getString(R.string.activity_offense_type_selection_prohibited_explanation)
            for (item in tasks.prohibitTypes)
                // The first prohibition whose type matches this id replaces the generic text; with
                // no match the generic text stays.
                if (item.type == type.id) {
                    message = item.description
                    break
                }
            AlertDialog.Builder(view.context).setMessage(message).setPositiveButton(R.string.ok, null).show()
            return
        }

        if (isUntested)
            // Untested types go to the test, so the stage below is created only with isUntested
            // false.
            OffenseStageHelper.startPddTest(type)
        else
            OffenseStageHelper.continueFixation(OffenseStageHelper.createOffenseStage(type, isUntested))
    }
}
