/*
 * Builds navigation actions for the inspector fragment. The three activity routes delegate to
 * InspectorDirections. The offense-type and PDF routes are private data classes that pack their
 * arguments into a Bundle under fixed string keys. The private constructor leaves the companion
 * factories as the only way to obtain these actions.
 */
package ru.telralor.madi.inspector.ui.fragments

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ru.telralor.madi.inspector.InspectorDirections
import ru.telralor.madi.inspector.R

class InspectorFragmentDirections private constructor() {
  private data class OpenOffenseTypeFragment(
    val offenseGroupId: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.openOffenseTypeFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The key must match the argument name the destination reads.
        result.putString("offenseGroupId", this.offenseGroupId)
        return result
      }
  }

  private data class OpenPDFFragment(
    val directionTitle: String = "\"\"",
    val directionFileUri: String = "\"\""
  ) : NavDirections {
    override fun getActionId(): Int = R.id.openPDFFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // Bundle keys are snake_case while the properties are camelCase; the keys are what the
        // destination reads.
        result.putString("direction_title", this.directionTitle)
        result.putString("direction_file_uri", this.directionFileUri)
        return result
      }
  }

  companion object {
    fun openFixationActivity(offensesId: String): NavDirections =
        InspectorDirections.openFixationActivity(offensesId)

    fun openOffenseTypeFragment(offenseGroupId: String): NavDirections =
        OpenOffenseTypeFragment(offenseGroupId)

    fun openPDFFragment(directionTitle: String = "\"\"", directionFileUri: String = "\"\""):
        NavDirections = OpenPDFFragment(directionTitle, directionFileUri)

    fun openProtocolActivity(id: Long): NavDirections =
        InspectorDirections.openProtocolActivity(id)

    fun openProtocolPrintingActivity(id: Long): NavDirections =
        InspectorDirections.openProtocolPrintingActivity(id)

    /**
     * Carries only the action id, with an empty argument set.
     */
    fun openSettingsFragment(): NavDirections = ActionOnlyNavDirections(R.id.openSettingsFragment)
  }
}
