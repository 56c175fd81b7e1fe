/*
 * Fetches profile statistics on the io scheduler. There, parseResponse sorts the entries, keeps
 * them in rawStatistics and wraps each in an item view model, and the results or errors are set on
 * the main thread through the LiveData fields. share writes the kept entries to a CSV file in the
 * public Downloads folder and publishes its Uri, or Uri.EMPTY if nothing was loaded or writing
 * failed. Both pipelines are held in one CompositeDisposable that is cleared with the view model.
 */
package ru.renviria.moshelper.ui.viewmodel.profile

import android.net.Uri
import android.os.Environment

import androidx.annotation.WorkerThread
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.text.DateFormat
import java.util.Date
import java.util.Locale

import io.reactivex.disposables.CompositeDisposable

import ru.telralor.pakpm.data.network2.ApiInterface
import ru.telralor.pakpm.data.network2.models.ProfileStatisticsResponse

class ProfileStatisticsViewModel(val api: ApiInterface) : ViewModel() {
	private val compositeDisposable = CompositeDisposable()
	val statistics = MutableLiveData<List<Any>?>()
	/**
	 * Sorted entries kept for the CSV export; written with postValue because parsing runs off the
	 * main thread.
	 */
	private val rawStatistics = MutableLiveData<List<ProfileStatisticsResponse.Entry>?>()
	val shareFileUri = MutableLiveData<Uri>()
	val isLoading = MutableLiveData<Boolean>().apply { setValue(false) }
	val isSharing = MutableLiveData<Boolean>().apply { setValue(false) }
	val hasError = MutableLiveData<Boolean>().apply { setValue(false) }
	val errorMessage = MutableLiveData<String>().apply { setValue("") }

	fun load() {
		// A call made while a request is pending returns without starting another.
		if (true == isLoading.value)
			return

		isLoading.setValue(true)
		hasError.setValue(false)
		errorMessage.setValue("")

		compositeDisposable.add(
			api.profileStatistics()
				.map { response -> parseResponse(response) }
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe({ statisticsResponse ->
					statistics.setValue(statisticsResponse)
					isLoading.setValue(false)
				}, { e ->
					errorMessage.setValue(e.message)
					hasError.setValue(true)
					isLoading.setValue(false)
				})
		)
	}

	@WorkerThread
	private fun parseResponse(response: ProfileStatisticsResponse): ArrayList<Any> {
		val list = ArrayList<Any>()

		// Sorts in place by ascending weight, so weights 3, 1, 2 become 1, 2, 3, and list rows and
		// CSV rows share that order.
		response.stats.sortWith(kotlin.Comparator { o1, o2 ->
			when {
				o1.weight < o2.weight -> -1
				o1.weight > o2.weight -> 1
				else -> 0
			}
		})
		rawStatistics.postValue(response.stats)
		list.addAll(
			response.stats.map {
				// Any exception thrown while mapping reaches the error callback in load.
				ProfileStatisticsItemViewModel(it.name, it.value.toLong())
			}
		)

		return list
	}

	override fun onCleared() {
		super.onCleared()
		compositeDisposable.clear()
	}

	fun share() {
		if (true == isSharing.value)
			return

		isSharing.setValue(true)

		compositeDisposable.add(
			Single.fromCallable { createShareFile() }
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe({ uri ->
					isSharing.setValue(false)
					shareFileUri.setValue(uri)
				}, {
					isSharing.setValue(false)
					shareFileUri.setValue(Uri.EMPTY)
				})
		)
	}

	private fun createShareFile(): Uri {
		(rawStatistics.value
			?: return Uri.EMPTY).run list@{

			val currentDate = DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()).format(Date())
			val formattedDate =
				String.format(currentDate, Date()).replace('/', '-')
			val separator = System.getProperty("line.separator")
			val filename = "pm_detailed_statistics_$formattedDate.csv"
			val root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
			val csv = File(root, filename)

			// A file with the same name is replaced; if it cannot be deleted or created, sharing
			// gets Uri.EMPTY.
			if(csv.exists() && !csv.delete()) {
				return Uri.EMPTY
			}

			if(!csv.createNewFile()) {
				return Uri.EMPTY
			}

			csv.outputStream().bufferedWriter().use { out ->
				out.write("\"ID\",\"Название\",\"Показатель\"${separator}")
				// Rows are quoted as key, name, value; the separator goes between rows but not
				// after the last one.
				mapIndexed { i, entry ->
					out.write(
						"\"${entry.key}\",\"${entry.name}\",\"${entry.value}\"" +
								run { if (i != this@list.lastIndex) separator else "" }
					)
				}
			}

			return Uri.fromFile(csv)
		}
	}
}
