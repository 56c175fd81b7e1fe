/*
 * A shared base for the app's coroutine workers that also makes each of them a Koin component.
 */
package ru.renviria.moshelper.workers

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import org.koin.core.component.KoinComponent

abstract class BaseWorker(appContext: Context,
                          params: WorkerParameters)
	: CoroutineWorker(appContext, params), KoinComponent
