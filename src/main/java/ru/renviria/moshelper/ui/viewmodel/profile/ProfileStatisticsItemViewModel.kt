/*
 * One statistics row whose numeric value is formatted once, with spaces as separators.
 */
package ru.renviria.moshelper.ui.viewmodel.profile

import ru.renviria.moshelper.util.TextUtil

class ProfileStatisticsItemViewModel(
    val name: String,
    value: Long
) {
    val value: String = TextUtil.formatDecimalNumberByThouthands(value, ' ')
}
