/*
 * A rating row with a caption, always marked odd and given no selection callback.
 */
package ru.renviria.moshelper.ui.viewmodel

import ru.telralor.pakpm.data.network2.models.RatingResponse

@Suppress("LeakingThis")
class RatingLeaderRowViewModel constructor(row: RatingResponse.Row, val caption: String)
    : RatingRowViewModel(row, true, null)
