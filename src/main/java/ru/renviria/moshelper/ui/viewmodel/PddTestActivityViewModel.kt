/*
 * Runs a question-by-question test fetched from the API and shown as HTML pages. getTest loads the
 * test and gives each question a status in indicators, with the current index marked CURRENT and
 * the rest NEXT. Each page comes from an asset template with the current question's JSON put in
 * its place. setResult records PASS or FAIL for the current index, onNext moves ahead, and
 * testResult is posted once the index reaches the question count. currentQuestion and testID are
 * state shared by these calls, and getStartTestUrl sets the ID that sending or fetching results
 * later uses.
 */
package ru.renviria.moshelper.ui.viewmodel

import android.content.Context
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import logging.ErrorLogger
import kotlinx.coroutines.launch
import ru.renviria.moshelper.helpers.Tracker
import ru.telralor.pakpm.data.models.PddTestResponse
import ru.telralor.pakpm.data.network2.ApiInterface
import ru.telralor.pakpm.data.network2.models.AnswersResultItem
import ru.telralor.pakpm.data.network2.models.PddTestResult
import ru.telralor.pakpm.data.network2.models.toHtmlJson
import ru.telralor.pakpm.data.network2.models.toJson
import ru.telralor.pakpm.data.room.dao.OffenseStagesDao
import ru.telralor.pakpm.data.services.SettingsService
import ru.renviria.moshelper.util.Utils
import ru.telralor.pakpm.shared.vm.BaseViewModel

class PddTestActivityViewModel(
    val offenseStagesDao: OffenseStagesDao,
    context: Context,
    val api: ApiInterface
) :
    BaseViewModel() {

    /**
     * Index into both the question list and indicators; it starts at 0 and only grows, through
     * onNext.
     */
    private var currentQuestion = 0
    private var testID: Long = 0L
    private val htmlTemplate by lazy { Utils.readAssetsFileToString(context, "pddtesttemplate.html") }
    val testPdd = MutableLiveData<PddTestResponse>()
    val apiErrors = MutableLiveData<String>()
    val isLoading = MutableLiveData<Boolean>(false)
    val testPage = MutableLiveData<String>()
    val indicators = MutableLiveData<MutableList<Int>>()
    val hasNext = ObservableField<Boolean>(false)
    val testResult = MutableLiveData<Boolean>()

    private fun buildAnswers(): List<AnswersResultItem> {
        // No loaded test gives an empty list; otherwise each question maps to its number (0 when
        // null) and a 1/0 correctness flag.
        testPdd.value ?: return emptyList()
        return testPdd.value?.questions?.mapIndexed { index, question ->
            AnswersResultItem(
                question?.qNum ?: 0,
                isCorrectR(index)
            )
        } ?: emptyList()
    }

    private fun buildTestResults(): PddTestResult {
        return PddTestResult(buildAnswers(), testID)
    }

    private fun isCorrectR(index: Int): Int {
        // A missing list or an index past its end counts as incorrect, as do the NEXT, CURRENT and
        // FAIL states.
        val status = indicators.value?.getOrNull(index) ?: return 0
        if (status == PddTestStatus.PASS.ordinal) return 1
        return 0
    }

    fun buildTestStep(): String {
        // A template that could not be read gives an empty page; an index with no question fills
        // the [JSON] placeholder with an empty string.
        if (htmlTemplate === null) return ""
        val json2 =
            testPdd.value?.questions?.getOrNull(currentQuestion)?.toHtmlJson()?.toJson() ?: ""
        return htmlTemplate!!.replace("[JSON]", json2)
    }

    fun checkTestResult(): Boolean {
        val pass = indicators.value?.count { item -> item == PddTestStatus.PASS.ordinal } ?: 0
        val all = indicators.value?.size ?: 0
        // An empty list fails outright; otherwise, for example, 18 PASS out of 20 gives 0.9, which
        // passes only if the threshold is at most 0.9.
        val result = if (all <= 0) {
            false
        } else {
            ((pass.toFloat() / all.toFloat()) >= SettingsService.testPassValue)
        }
        if (result) {
            Tracker.Event.TEST_FINISH.track(result = 1)
        } else {
            Tracker.Event.TEST_FINISH.track(result = 0)
        }
        return result
    }

    fun getEndTestUrl(type: Long) = "https://pddtest.example/api/test/end?type=$type"
    fun getStartTestUrl(type: Long): String {
        // Stores the type as testID, which later keys the result post and fetchTestResult.
        this.testID = type
        Tracker.Event.TEST_START.track(itemId = type.toString())
        return "https://pddtest.example/api/test/start?type=$type"
    }

    fun getTest(id: Long) {
        isLoading.postValue(true)
        launch {
            try {
                val pdd = api.getTestPDD(id)
                testPdd.postValue(pdd)
                // Indicators are built only when questions is non-null; for example, 3 questions
                // with currentQuestion 0 give the ordinals of [CURRENT, NEXT, NEXT].
                pdd.questions?.size?.apply {
                    val list =
                        IntArray(this) { index ->
                            if (index == currentQuestion)
                                PddTestStatus.CURRENT.ordinal
                            else
                                PddTestStatus.NEXT.ordinal
                        }.toMutableList()
                    indicators.postValue(list)
                }
            } catch (t: Exception) {
                apiErrors.postValue(t.localizedMessage ?: "")
            } finally {
                isLoading.postValue(false)
            }
        }
    }

    fun isStartTestUrl(url: String) = url.contains("/api/test/start?")

    fun onNext(v: View) {
        hasNext.set(false)
        // Moving past the last index, for example from 4 to 5 of 5 questions, ends the test
        // instead of showing a page.
        currentQuestion++
        if (currentQuestion == indicators.value?.size)
            testResult.postValue(true)
        else {
            // Marks the new index CURRENT in place, then posts the same list again so that
            // observers are notified.
            indicators.value?.getOrNull(currentQuestion)?.run {
                indicators.value?.set(
                    currentQuestion,
                    PddTestStatus.CURRENT.ordinal
                )
                indicators.postValue(indicators.value)
            }
            testPage.postValue(buildTestStep())
        }
    }

    /**
     * Builds one answer item per question from the current indicators and testID, posts them, and
     * logs the response body; failures go to apiErrors.
     */
    fun sendTestResults() = launch {
        try {
            val result = buildTestResults()
            val send = api.postTestPDD(result)
            ErrorLogger.log("ddd Send test result${send.string()}")
        } catch (t: Exception) {
            apiErrors.postValue(t.localizedMessage ?: "")
        }
    }

    fun setResult(pass: Boolean) {
        // Overwrites the status at currentQuestion; each branch reports the answer to tracking
        // before giving the PASS or FAIL ordinal.
        indicators.value?.set(
            currentQuestion,
            if (pass) {
                Tracker.Event.TEST_ANSWER.track(result = 1)
                PddTestStatus.PASS.ordinal
            } else {
                Tracker.Event.TEST_ANSWER.track(result = 0)
                PddTestStatus.FAIL.ordinal
            }
        )
        indicators.postValue(indicators.value)
    }

    fun fetchTestResult() = launch {
        try {
            val res = api.getTestPDDResult(testID)
            ErrorLogger.log("ddd, html end:${res.string()}")
        } catch (t: Exception) {
            apiErrors.postValue(t.localizedMessage ?: "")
        } finally {
            isLoading.postValue(false)
        }
    }
}
