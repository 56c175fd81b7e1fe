/*
 * Per-question states; indicators store their ordinals, so their order matters.
 */
package ru.renviria.moshelper.ui.viewmodel

enum class PddTestStatus {
    NEXT, CURRENT, PASS, FAIL
}
