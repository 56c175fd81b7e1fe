/*
 * Keeps offense records in the database through OffensesDao, merging incoming offenses into stored
 * ones. createOrUpdate passes each offense through update, which loads the stored row by id and
 * has withSourcePatched copy the incoming fields onto it, then saves the batch in one DAO call.
 * Every DAO call runs inside runBlocking, so each public method blocks its caller until the
 * database work is done.
 */
package ru.telralor.pakpm.data.room.managers

import android.text.TextUtils
import android.util.Pair
import logging.ErrorLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONException
import ru.telralor.pakpm.data.room.dao.OffensesDao
import ru.telralor.pakpm.data.room.entities.Offense
import java.util.LinkedList
import java.util.Locale
import kotlin.coroutines.CoroutineContext

class OffenseManager(
  private val offensesDao: OffensesDao
) : CoroutineScope {

  companion object {
    private const val FIELD_THUMB = "thumb"
    private const val FIELD_FULL = "full"
  }

  override val coroutineContext: CoroutineContext
    get() = Dispatchers.Default

  /**
   * An id of 0 skips the lookup and returns the offense as given, so its autoNumber and text
   * fields are not normalized; any other id makes the stored row with that id the merge target.
   */
  private fun update(offense: Offense): Offense {
    return if (offense.id == 0L) offense else runBlocking {
      offense.withSourcePatched(offensesDao.withId(offense.id))
    }
  }

  // Copies this offense's fields onto the stored record (or a new one when there is none).
  private fun Offense.withSourcePatched(source: Offense?): Offense {
    // The incoming receiver is left unchanged; the stored or new record is mutated and returned.
    val offense = source ?: Offense()
    // Lowercasing first means only lowercase Cyrillic needs mapping: 'А123ВС77' becomes
    // 'а123вс77', then 'a123bc77'.
    offense.apply {
      // Cyrillic letters that look like Latin ones are replaced by their Latin counterparts
      this.autoNumber = this@withSourcePatched.autoNumber.lowercase(Locale.getDefault())
        .replace('у', 'y')
        .replace('к', 'k')
        .replace('е', 'e')
        .replace('н', 'h')
        .replace('х', 'x')
        .replace('в', 'b')
        .replace('а', 'a')
        .replace('р', 'p')
        .replace('о', 'o')
        .replace('с', 'c')
        .replace('м', 'm')
        .replace('т', 't')
      this.id = this@withSourcePatched.id
      this.numberType = this@withSourcePatched.numberType
      this.photo = this@withSourcePatched.photo
      this.status = this@withSourcePatched.status
      this.isFined = this@withSourcePatched.isFined
      this.finedTimes = this@withSourcePatched.finedTimes
      this.fixTimes = this@withSourcePatched.fixTimes
      this.latitude = this@withSourcePatched.latitude
      this.longitude = this@withSourcePatched.longitude
      this.date = this@withSourcePatched.date
      this.updated = this@withSourcePatched.updated
      this.type = this@withSourcePatched.type
      // An empty or null incoming address keeps the stored one; a literal "null" string from
      // either side is then cleared to empty.
      this.address = this@withSourcePatched.address.takeUnless { TextUtils.isEmpty(it) }
        ?: this.address
      if ("null".equals(this.address, ignoreCase = true)) {
        this.address = ""
      }
      this.comment = this@withSourcePatched.comment.takeUnless { TextUtils.isEmpty(it) }
        ?: this.comment
      // Unlike address, a null result here is also turned into an empty string.
      if (this.comment != null) {
        if ("null".equals(this.comment, ignoreCase = true)) {
          this.comment = ""
        }
      } else {
        this.comment = ""
      }
      this.fineAmount = this@withSourcePatched.fineAmount
      this.isFavorite = this@withSourcePatched.isFavorite
      // photosData is replaced only by a non-empty incoming value, with no "null" string check.
      this@withSourcePatched.photosData.takeUnless { TextUtils.isEmpty(it) }
        ?.let { photosData ->
          this.photosData = photosData
        }
    }
    return offense
  }

  /**
   * With replaceAll the table is cleared before the merge, so update finds no stored rows and
   * builds each record from a fresh Offense.
   */
  fun createOrUpdate(offenses: List<Offense>, replaceAll: Boolean) {
    if (replaceAll) {
      deleteAll()
    }
    offenses.map { update(it) }.also { offensesList ->
      runBlocking {
        offensesDao.save(*offensesList.toTypedArray())
      }
    }
  }

  fun deleteAll() {
    runBlocking {
      offensesDao.deleteAll()
    }
  }

  /**
   * Each array element gives a (thumb, full) pair, with optString yielding "" for a missing key;
   * empty photosData returns an empty list, and JSON that fails to parse is logged and also yields
   * an empty list.
   */
  fun getPhotos(offense: Offense): List<Pair<String, String>> {
    val photos: MutableList<Pair<String, String>> = LinkedList()
    if (!TextUtils.isEmpty(offense.photosData)) {
      try {
        val photosJson = JSONArray(offense.photosData)
        for (i in 0 until photosJson.length()) {
          val photoJson = photosJson.optJSONObject(i)
          photos.add(Pair(photoJson.optString(FIELD_THUMB), photoJson.optString(FIELD_FULL)))
        }
      } catch (e: JSONException) {
        ErrorLogger.e(e)
      }
    }
    return photos
  }

  fun withId(offenseId: Long): Offense? = runBlocking {
    offensesDao.withId(offenseId)
  }
}
