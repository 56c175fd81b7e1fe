package ru.renviria.moshelper.widgets

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews

import ru.renviria.moshelper.R
import ru.renviria.moshelper.ui.OffenseTypeSelectionActivity

class FixationAppWidget : AppWidgetProvider() {
	override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
		// There may be multiple widgets active, so update all of them
		for (appWidgetId in appWidgetIds) {
			updateAppWidget(context, appWidgetManager, appWidgetId)
		}
	}

	override fun onEnabled(context: Context) {
		// Enter relevant functionality for when the first widget is created
	}

	override fun onDisabled(context: Context) {
		// Enter relevant functionality for when the last widget is disabled
	}

	private fun updateAppWidget(context: Context, appWidgetManager: AppWidgetManager,
	                            appWidgetId: Int) {
		// Construct the RemoteViews object
		val views = RemoteViews(context.packageName, R.layout.fixation_app_widget)
		// Create an Intent to launch OffenseTypeSelectionActivity
		val intent = Intent(context, OffenseTypeSelectionActivity::class.java)
		// The action is part of Intent equality, so it decides which PendingIntent is matched.
		intent.action = Intent.ACTION_VIEW

		// FLAG_IMMUTABLE exists from API 23 (M); older versions get no flags.
		val flagUpdateCurrent =
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
					PendingIntent.FLAG_IMMUTABLE
				}else{
						0
				}

		// Request code 0 and the same intent for every widget id, so all instances share one
		// PendingIntent.
		val pendingIntent = PendingIntent.getActivity(context, 0, intent, flagUpdateCurrent)


		// The click target is the whole widget_layout, not a single button.
		views.setOnClickPendingIntent(R.id.widget_layout, pendingIntent)

		// Instruct the widget manager to update the widget
		appWidgetManager.updateAppWidget(appWidgetId, views)
	}

}
