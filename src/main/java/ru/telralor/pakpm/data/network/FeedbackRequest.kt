/*
 * Builds a multipart feedback submission; each setter adds one form field and returns the request
 * so calls can be chained before sending.
 */
package ru.telralor.pakpm.data.network

import ru.telralor.pakpm.data.network.base.BaseMultipartRequest

class FeedbackRequest : BaseMultipartRequest(restUrl + "feedback") {

    fun setName(name: String): FeedbackRequest {
        // Form parts are appended, so calling a setter twice sends the field twice.
        mMultipartBodyBuilder.addFormDataPart("name", name)
        return this
    }

    fun setContact(contact: String): FeedbackRequest {
        mMultipartBodyBuilder.addFormDataPart("contact", contact)
        return this
    }

    fun setText(text: String): FeedbackRequest {
        mMultipartBodyBuilder.addFormDataPart("text", text)
        return this
    }
}
