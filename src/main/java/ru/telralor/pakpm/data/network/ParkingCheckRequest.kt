/*
 * Keeps the vehicle number, parking number and coordinates from chained setters and turns them
 * into a JSON body only when send is called, nesting the details under the vehicle number inside a
 * query object.
 */
package ru.telralor.pakpm.data.network

import logging.ErrorLogger
import okhttp3.Call
import org.json.JSONObject
import ru.telralor.pakpm.data.network.base.BaseJsonRequest

class ParkingCheckRequest : BaseJsonRequest(restUrl + "parking/check") {

    private var mAutoNumber: String? = null
    private var mParkNo: String? = null
    private var mLatitude: Double? = null
    private var mLongitude: Double? = null

    override fun send(): Call? {
        val jsonObject = JSONObject()
        try {
            val queryJsonObject = JSONObject()
            val itemJsonObject = JSONObject()
            if (mParkNo != null) {
                itemJsonObject.put("parkno", mParkNo)
            }
            // Coordinates go in only as a pair; if just one is set, neither is sent.
            if (mLatitude != null && mLongitude != null) {
                itemJsonObject.put("lat", mLatitude)
                itemJsonObject.put("lon", mLongitude)
            }
            // With number A1 and parkno 5 this gives {"query":{"A1":{"parkno":"5"}}}; a null
            // number makes put throw, which is caught below and leaves the body as {}.
            queryJsonObject.put(mAutoNumber, itemJsonObject)
            jsonObject.put("query", queryJsonObject)
        } catch (e: Exception) {
            ErrorLogger.e(e)
        }
        // The body string is stored before delegating to the base send.
        mRequestBody = jsonObject.toString()
        super.send()
        return null
    }

    fun setAutoNumber(autoNumber: String): ParkingCheckRequest {
        mAutoNumber = autoNumber
        return this
    }

    fun setParkNo(parkNo: String): ParkingCheckRequest {
        mParkNo = parkNo
        return this
    }

    fun setLatitude(latitude: Double): ParkingCheckRequest {
        mLatitude = latitude
        return this
    }

    fun setLongitude(longitude: Double): ParkingCheckRequest {
        mLongitude = longitude
        return this
    }
}
