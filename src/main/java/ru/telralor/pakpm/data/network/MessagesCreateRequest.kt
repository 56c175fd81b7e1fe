/*
 * Assembles a multipart message submission: each setter appends form fields to the shared
 * multipart builder and returns the request, so a caller chains only the fields it needs before
 * sending. Text goes in as plain form parts, numbers and coordinates as their string forms, and a
 * photo as a JPEG file part.
 */
package ru.telralor.pakpm.data.network

import com.yandex.mapkit.geometry.Point
import java.io.File
import okhttp3.MultipartBody
import okhttp3.RequestBody
import ru.telralor.pakpm.data.network.base.BaseMultipartRequest

class MessagesCreateRequest : BaseMultipartRequest(restUrl + "messages") {

    fun setAddress(address: String): MessagesCreateRequest {
        mMultipartBodyBuilder.addFormDataPart("address", address)
        return this
    }

    fun setBody(body: String): MessagesCreateRequest {
        mMultipartBodyBuilder.addFormDataPart("body", body)
        return this
    }

    fun setCategory(category: Long): MessagesCreateRequest {
        mMultipartBodyBuilder.addFormDataPart("category", category.toString())
        return this
    }

    fun setCoordinates(coordinates: Point): MessagesCreateRequest {
        // Coordinates become two separate fields, latitude and longitude.
        mMultipartBodyBuilder.addFormDataPart("latitude", coordinates.latitude.toString())
        mMultipartBodyBuilder.addFormDataPart("longitude", coordinates.longitude.toString())
        return this
    }

    fun setEmail(email: String): MessagesCreateRequest {
        mMultipartBodyBuilder.addFormDataPart("email", email)
        return this
    }

    fun setName(name: String): MessagesCreateRequest {
        mMultipartBodyBuilder.addFormDataPart("name", name)
        return this
    }

    fun setPhone(phone: String): MessagesCreateRequest {
        mMultipartBodyBuilder.addFormDataPart("phone", phone)
        return this
    }

    fun setPhoto(name: String, filename: String, file: File): MessagesCreateRequest {
        // The file is wrapped rather than read here; its bytes are read when the body is written,
        // so it must still exist when the request goes out.
        val requestBody = RequestBody.create(MEDIA_TYPE_IMAGE_JPEG, file)
        // name is the form field and filename the name reported for the upload; each call adds
        // another part.
        mMultipartBodyBuilder.addPart(MultipartBody.Part.createFormData(name, filename, requestBody))
        return this
    }

    fun setPostal(postal: String): MessagesCreateRequest {
        mMultipartBodyBuilder.addFormDataPart("postal", postal)
        return this
    }

    fun setTitle(title: String): MessagesCreateRequest {
        mMultipartBodyBuilder.addFormDataPart("title", title)
        return this
    }
}
