package ru.renviria.moshelper.ui.viewmodel

/**
 * Lists the LP, QR and TEXT choices for manual input.
 */
enum class ManualInputMode {
    LP,
    QR,
    TEXT
}
