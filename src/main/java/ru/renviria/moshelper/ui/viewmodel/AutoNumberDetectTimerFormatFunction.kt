/*
 * Maps a millisecond count to mm:ss text through SimpleDateFormat, logging each formatted value
 * with its input.
 */
package ru.renviria.moshelper.ui.viewmodel

import androidx.arch.core.util.Function

import logging.ErrorLogger

import java.text.SimpleDateFormat

@Suppress("FunctionName")
private fun TimerFormatFunction() = Function<Long?, String?> {
    ErrorLogger.log("TimerFormat ${SimpleDateFormat("mm:ss").format(it)} $it")
    SimpleDateFormat("mm:ss").format(it)
}
