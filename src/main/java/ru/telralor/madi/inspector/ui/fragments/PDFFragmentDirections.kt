/*
 * Lists the navigation actions available from the PDF screen. Each one passes its id to the
 * matching InspectorDirections factory and returns that NavDirections unchanged. The private
 * constructor leaves only the companion functions usable.
 */
package ru.telralor.madi.inspector.ui.fragments

import androidx.navigation.NavDirections
import ru.telralor.madi.inspector.InspectorDirections

class PDFFragmentDirections private constructor() {
    companion object {
        fun openFixationActivity(offensesId: String): NavDirections =
            InspectorDirections.openFixationActivity(offensesId)

        fun openProtocolActivity(protocolId: Long): NavDirections =
            InspectorDirections.openProtocolActivity(protocolId)

        fun openProtocolPrintingActivity(protocolId: Long): NavDirections =
            InspectorDirections.openProtocolPrintingActivity(protocolId)

    }
}
