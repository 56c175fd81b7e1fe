/*
 * The theme choices: light, dark, or following the system setting.
 */
package ru.renviria.moshelper.ui.viewmodel.profile

enum class AppTheme {
    LIGHT,
    DARK,
    SYSTEM
}
