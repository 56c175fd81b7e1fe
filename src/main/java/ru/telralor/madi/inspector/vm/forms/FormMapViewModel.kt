/*
 * Shows a fixed map point for a form field and resolves its address once, on construction, through
 * a geocode request. address first holds a placeholder status text, then either the first geocoded
 * result or a failure text.
 */
package ru.telralor.madi.inspector.vm.forms

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.yandex.mapkit.geometry.Point
import logging.ErrorLogger
import ru.telralor.madi.inspector.models.ProtocolForm
import ru.telralor.pakpm.data.network.GeocodeRequest
import ru.telralor.pakpm.data.network.base.BaseRequest

class FormMapViewModel(
        field: ProtocolForm.Field,
        latitude: Double,
        longitude: Double,
        val mapStyle: String,
        val lifecycle: LiveData<Lifecycle>
) :
        BaseFormFieldViewModel(field) {

    val markPoint = Point(latitude, longitude)
    val address = MutableLiveData<String>()

    init {
        getGeoCodeAddress()
    }

    private fun getGeoCodeAddress() {
        // postValue lets the status be set from whichever thread runs this.
        address.postValue("Идет определение адреса…")
        GeocodeRequest().setLocation(markPoint).addCallback(object : BaseRequest.UiCallback() {
            override fun onError(request: BaseRequest) {
                super.onError(request)
                address.postValue("Не удалось определить адрес")
            }

            override fun onResponse(request: BaseRequest) {
                super.onResponse(request)

                try {
                    // Takes only the first result; an empty list or an unexpected response type is
                    // logged and leaves the placeholder text in place.
                    val addressString = (request.responseObject as List<GeocodeRequest.Address>)[0].toString()
                    address.postValue(addressString)
                } catch (ee: Exception) {
                    ErrorLogger.e(ee)
                }
            }
        }).send()
    }
}
