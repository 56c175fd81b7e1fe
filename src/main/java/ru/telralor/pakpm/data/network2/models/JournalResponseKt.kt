/*
 * Copies a server JournalResponse into a new Offense entity field by field. The date strings are
 * parsed with DateFormatter, and the photo list is stored as JSON text produced by the caller's
 * ObjectMapper.
 */
@file:JvmName("JournalResponseKt")

package ru.telralor.pakpm.data.network2.models

import com.fasterxml.jackson.databind.ObjectMapper
import ru.telralor.pakpm.data.common.DateFormatter
import ru.telralor.pakpm.data.room.entities.Offense

fun JournalResponse.convertWith(mapper: ObjectMapper): Offense = Offense().apply {
    id = this@convertWith.id

    autoNumber = this@convertWith.autoNumber
    numberType = this@convertWith.numberType
    photo = this@convertWith.photo
    status = this@convertWith.status
    publicStatus = this@convertWith.publicStatus

    isFined = this@convertWith.isFined
    finedTimes = this@convertWith.finedTimes
    fixTimes = this@convertWith.fixTimes

    // An array with fewer than two elements throws an index exception here and aborts the
    // conversion.
    latitude = this@convertWith.coordinates[0]
    longitude = this@convertWith.coordinates[1]
    // The !! turns a null parse result into a NullPointerException, so one bad date fails the
    // whole conversion; updated just below is allowed to stay null.
    date = DateFormatter.parseFromServer(this@convertWith.date)!!
    this.updated = DateFormatter.parseFromServer(this@convertWith.updated)

    type = this@convertWith.type
    address = this@convertWith.address
    comment = this@convertWith.comment
    fineAmount = this@convertWith.fineAmount
    isFavorite = this@convertWith.isFavorite
    isPublic = this@convertWith.isPublic
    canPublish = this@convertWith.canPublish

    // The list is written back to a JSON string because Offense keeps the photos as text in
    // photosData.
    photosData = mapper.writeValueAsString(this@convertWith.photos)

    combinedStream = this@convertWith.combinedStream
}
