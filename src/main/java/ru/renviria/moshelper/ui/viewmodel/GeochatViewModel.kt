/*
 * Backs a screen for one geochat post: it loads the post by id, spreads it over LiveData fields
 * for type, author, message, photos, date, likes, report state and comments, and signals errors,
 * comment progress, the more action and profile opening through one-shot Event values. Public
 * actions only hand a value to one of four actors, so each kind of network call runs one at a time
 * in the view model's coroutine context. Derived fields (message, likesColor, commentsText,
 * adapterItems) are recomputed through Transformations.map whenever geochatObject changes. Results
 * go out with postValue, so the UI sees them later on the main thread, not at once.
 */
package ru.renviria.moshelper.ui.viewmodel

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.channels.actor
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch

import ru.renviria.moshelper.App
import ru.renviria.moshelper.R
import ru.renviria.moshelper.ui.BaseActivity
import ru.renviria.moshelper.util.isToday
import ru.renviria.moshelper.util.isYesterday
import ru.renviria.moshelper.util.TextUtil
import ru.telralor.pakpm.data.models.GeochatObject
import ru.telralor.pakpm.data.models.GeochatProblem
import ru.telralor.pakpm.data.network2.ApiInterface
import ru.telralor.pakpm.data.network2.models.SendGeochatCommentRequest
import ru.telralor.pakpm.data.services.AuthenticationService
import ru.telralor.pakpm.data.services.SettingsService
import ru.telralor.pakpm.shared.livedata.Event
import ru.telralor.pakpm.shared.vm.BaseViewModel

/**
 * The id is fixed for the view model's life and passed to every API call.
 */
class GeochatViewModel(
    private val geochatId: Long,
    private val api: ApiInterface,
    private val authenticationService: AuthenticationService
) : BaseViewModel() {

    /**
     * Actors use the default rendezvous capacity, so trySend succeeds only while the actor is idle
     * and waiting; a request made while the previous one of the same kind still runs is dropped,
     * not queued.
     */
    private val reloadActor = actor<Any>(coroutineContext) { channel.consumeEach { reloadImpl() } }
    private val likeActor = actor<Int>(coroutineContext) { channel.consumeEach { likeImpl(it) } }
    private val reportSpamActor =
        actor<Boolean>(coroutineContext) { channel.consumeEach { reportSpamImpl(it) } }
    private val sendCommentActor =
        actor<GeochatObject.Comment>(coroutineContext) { channel.consumeEach { sendCommentImpl(it.message, it.nameIsHidden) } }

    var lifecycleOwner = WeakReference<LifecycleOwner>(null)

    val geochatObject = MutableLiveData<GeochatObject>()
    val type = MutableLiveData<String>()
    val category = MutableLiveData<String>()
    val avatar = MutableLiveData<String>()
    val username = MutableLiveData<String>()
    val nameIsHidden = MutableLiveData<Boolean>()
    val message = Transformations.map(geochatObject, ::makeMessage)
    val photos = MutableLiveData<List<GeochatObject.Photo>>()
    val date = MutableLiveData<String>()
    val likes = MutableLiveData<String>()
    /**
     * The text argument is ignored; the colour comes from the numeric likes of the loaded object.
     */
    val likesColor = Transformations.map(likes, ::makeLikesColor)
    val yourLike = MutableLiveData<Int>()
    /**
     * Hides the report action when the author is the signed-in user.
     */
    val isReportAvailable = Transformations.map(geochatObject) {
        it.author.id != authenticationService.id
    }
    val isReported = MutableLiveData<Boolean>()
    val comments = MutableLiveData<List<Any>>()
    val commentsText = Transformations.map(geochatObject, ::makeCommentsText)
    val commentEvents = MutableLiveData<Event<CommentState>>()
    val moreEvent = MutableLiveData<Event<Long>>()
    /**
     * Holds only this view model as its single item; building it also pushes the loaded comments
     * into comments.
     */
    val adapterItems = Transformations.map(geochatObject, ::makeAdapterItems)
    val errorsEvents = MutableLiveData<Event<String>>()
    val showFriendProfileEvent = MutableLiveData<Event<Long>>()
    val isLoading = MutableLiveData<Boolean>()
    val isError = MutableLiveData<Boolean>()

    init {
        // Runs after the actor properties above are initialised, since they are declared first.
        launch { reload() }
    }

    enum class CommentState {
        SENDING,
        SENT,
        ERROR
    }

    fun dislike() {
        // A like or neutral vote becomes -1 and an existing dislike is withdrawn to 0; with no
        // object loaded nothing is sent.
        when (geochatObject.value?.yourLike) {
            1 -> likeActor.trySend(-1)
            0 -> likeActor.trySend(-1)
            -1 -> likeActor.trySend(0)
        }
    }

    fun like() {
        // Mirror of dislike: an existing like is withdrawn to 0, anything else becomes 1.
        when (geochatObject.value?.yourLike) {
            1 -> likeActor.trySend(0)
            0 -> likeActor.trySend(1)
            -1 -> likeActor.trySend(1)
        }
    }

    fun more() = moreEvent.postValue(Event(geochatId))

    /**
     * Returns false when a reload is already running and this request was dropped.
     */
    fun reload() = reloadActor.trySend(true).isSuccess

    fun reportSpam() {
        // A missing value counts as not reported, so the first call asks to report.
        val spam = !(isReported.value ?: false)
        if (!spam) {
            // Не спрашиваем
            reportSpamActor.trySend(spam)
        } else {
            // Requires a visible activity; the !! throws if there is none.
            val activity = BaseActivity.currentActivity!!
            AlertDialog.Builder(activity)
                .setMessage("Вы действительно хотите отправить уведомление о спаме?")
                .setNegativeButton("Нет", null)
                .setPositiveButton("Да") { _, _ -> reportSpamActor.trySend(spam) }
                .show()
        }
    }

    fun sendComment(text: String, nameIsHidden: Boolean = false) {
        // Only the empty string is ignored; whitespace-only text is still sent.
        if (text.isNotEmpty()) {
            val comment2 = GeochatObject.Comment()
            comment2.message = text
            comment2.nameIsHidden = nameIsHidden
            sendCommentActor.trySend(comment2)
        }
    }

    fun showFriendProfile() {
        // Before the first load the value is null, so no profile is opened.
        if (nameIsHidden.value == false) {
            geochatObject.value?.run { showFriendProfileImpl(author.id) }
        }
    }

    private fun addGeochatComments(commentsList: List<GeochatObject.Comment>) {
        fun comment(it: GeochatObject.Comment) = when {
            it.isYou -> GeochatMyCommentViewModel(it)
            else -> GeochatCommentViewModel(it)
        }.apply {
            clickListener = { showFriendProfileImpl(it) }
        }

        val newComments = commentsList.map(::comment)
        // The identity check stops a list being appended to itself when it is the object's own
        // comments list; other batches are appended to the stored object.
        geochatObject.value?.comments?.takeIf { it !== commentsList }?.addAll(commentsList)
        // Receives only the view models of the batch just passed, not the whole accumulated list.
        comments.postValue(newComments)
    }

    private fun makeAdapterItems(geochat: GeochatObject): List<Any> {
        val items = mutableListOf<Any>()
        items += this
        addGeochatComments(geochat.comments)
        return items
    }

    private fun makeCommentsText(geochat: GeochatObject): String {
        // Reads comments at the time geochatObject changes, so comments appended later do not
        // update this text until the next load.
        return if (geochat.comments.isEmpty()) {
            App.sContext.getString(R.string.dialog_map_geochat_empty_comments)
        } else {
            App.sContext.getString(
                R.string.dialog_map_geochat_comments_format,
                geochat.comments.size
            )
        }
    }

    private fun makeLikesColor(likesText: String): Int {
        // Likes 3 pick the primary colour, -2 red, and 0 or no loaded object grey.
        val likesColor = when (geochatObject.value?.likes) {
            in 1..Int.MAX_VALUE -> R.color.map_primary
            in Int.MIN_VALUE..-1 -> R.color.red_300
            else -> R.color.grey_500
        }
        return ContextCompat.getColor(App.sContext, likesColor)
    }

    private fun makeMessage(geochat: GeochatObject): SpannableStringBuilder {
        // Строим сообщение
        val message = SpannableStringBuilder(geochat.message)
        val hashTagColor = ContextCompat.getColor(App.sContext, R.color.grey_500)
        // Each index pair must have both ends set, or the !! throws; EXCLUSIVE_INCLUSIVE lets text
        // typed at a tag's end take the tag colour.
        TextUtil.getHashTagsIndexes(geochat.message)
            .map { ForegroundColorSpan(hashTagColor) to it }
            .forEach { message.setSpan(it.first, it.second.first!!, it.second.second!!, Spannable.SPAN_EXCLUSIVE_INCLUSIVE) }
        return message
    }

    private fun showFriendProfileImpl(id: Long) {
        showFriendProfileEvent.postValue(Event(id))
    }

    private suspend fun likeImpl(likes: Int) {
        try {
            // The local counters below are updated in finally, so they change even when this call
            // throws.
            api.sendGeochatLikeAsync(geochatId, likes)
        } catch (e: Throwable) {
            errorsEvents.postValue(Event(e.message ?: e.toString()))
        } finally {
            geochatObject.value?.run {
                // Shifts the total by the change in this user's vote: likes 5 with yourLike 1 and
                // a new vote of -1 gives 5 + (-1 - 1) = 3, shown as "+3"; zero or negative totals
                // have no plus sign.
                this.likes += likes - yourLike
                yourLike = likes
                this@GeochatViewModel.likes.postValue(if (this.likes > 0) "+${this.likes}" else "${this.likes}")
                this@GeochatViewModel.yourLike.postValue(this.yourLike)
            }
        }
    }

    private suspend fun reportSpamImpl(spam: Boolean) {
        try {
            // The server takes reports only; a withdrawal is kept here and sends nothing.
            if (spam) api.reportGeochatSpamAsync(geochatId)
        } catch (e: Exception) {
            errorsEvents.postValue(Event(e.message ?: e.toString()))
        } finally {
            // Set to the requested state even if the request failed.
            this.isReported.postValue(spam)
        }
    }

    private suspend fun reloadImpl() {
        // Skips the load while a previous one is marked as running.
        if (isLoading.value == true) { return }
        isLoading.postValue(true)
        isError.postValue(false)
        try {
            val geochat = api.getGeochatAsync(geochatId)
            // Отправляем результаты в LiveData
            geochatObject.postValue(geochat)

            when (geochat.type) {
                TYPE_PROBLEM -> {
                    type.postValue("Проблема")
                    val categoriesList = SettingsService.dictionaries.geochatProblems
                    // An unknown category id posts nothing, so category keeps its previous value.
                    val categoryStr: GeochatProblem? = categoriesList.firstOrNull { it.id == geochat.category }
                    if (categoryStr != null) {
                        category.postValue(categoryStr.name)
                    }
                }
                // Other type values leave type unchanged.
                TYPE_DISCUSSION ->
                    type.postValue("Обсуждение")
            }


            nameIsHidden.postValue(geochat.nameIsHidden)

            // For a hidden author only the username is replaced; avatar keeps whatever it held
            // before.
            if (geochat.nameIsHidden) {
                username.postValue(App.sContext.getString(R.string.dialog_map_geochat_anonymous))
            } else {
                avatar.postValue(geochat.author.picture)
                username.postValue(geochat.author.name)
            }

            photos.postValue(geochat.photos)

            // The timestamp is in seconds and Date needs milliseconds.
            date.postValue(getDate(geochat.dateTimestamp * 1000L))

            isReported.postValue(geochat.isReported)

            likes.postValue(if (geochat.likes > 0) "+${geochat.likes}" else "${geochat.likes}")

            yourLike.postValue(geochat.yourLike)
        } catch (suppress: Throwable) {
            isError.postValue(true)
        } finally {
            isLoading.postValue(false)
        }
    }

    private suspend fun sendCommentImpl(comment: String, nameIsHidden: Boolean = false) {
        commentEvents.postValue(Event(CommentState.SENDING))
        try {
            val comment2 = api.sendGeochatCommentAsync(geochatId, SendGeochatCommentRequest(comment,
                nameIsHidden
            ))
            // Marks the reply as the user's own so it is shown with the my-comment view model.
            comment2.isYou = true

            // Добавяем новый комментарий в LiveData
            addGeochatComments(listOf(comment2))

            // Получаем все остальные комментарии, появившиеся после этого нашего
            val commentsToAdd2 = api.getGeochatCommentsFromDate(geochatId, comment2.dateTimestamp)
            if (commentsToAdd2.isNotEmpty()) {
                addGeochatComments(commentsToAdd2)
            }

            commentEvents.postValue(Event(CommentState.SENT))
        } catch (e: Throwable) {
            errorsEvents.postValue(Event(e.message ?: e.toString()))
            commentEvents.postValue(Event(CommentState.ERROR))
        }
    }

    private fun getDate(date: Long): String {
        val commentDate = Date(date)
        // Uses today and yesterday labels for recent dates, else day and month name, each with the
        // time.
        return when {
            commentDate.isToday() -> SimpleDateFormat("Сегодня, HH:mm", Locale.getDefault()).format(commentDate)
            commentDate.isYesterday() -> SimpleDateFormat("Вчера, HH:mm", Locale.getDefault()).format(commentDate)
            else -> SimpleDateFormat("d MMMM, HH:mm", Locale.getDefault()).format(commentDate)
        }
    }

    companion object {
        const val TYPE_DISCUSSION = 0
        const val TYPE_PROBLEM = 1
    }
}
