/*
 * Keeps one process-wide location stream and hands it to whichever BaseActivity is current,
 * alongside shared toolbar, result and permission plumbing. A single static listener registered
 * with LocationService keeps the better of successive fixes in companion state. NMEA sentences are
 * parsed into a separate satellite position, and a fix 1000 m or more away from a recent one is
 * reported as fake. Subclasses opt in with requestLocationUpdates before onResume. onResume then
 * attaches the listener and a timer that re-sends the cached fix every five seconds, and onPause
 * detaches both.
 */
package ru.renviria.moshelper.ui

import android.Manifest.permission
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import logging.ErrorLogger
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import org.koin.android.ext.android.inject
import ru.renviria.moshelper.App
import ru.renviria.moshelper.R
import ru.renviria.moshelper.util.PermissionUtil
import ru.renviria.moshelper.util.Utils
import ru.telralor.pakpm.data.services.SettingsService
import ru.telralor.pakpm.shared.services.ILocationListener
import ru.telralor.pakpm.shared.services.LocationService

abstract class BaseActivity
: AppCompatActivity(),
  SettingsService.Callback
{
  val locationService: LocationService by inject()
  var statesContainer: ViewGroup? = null
    private set
  var toolbar: Toolbar? = null
    private set
  // Set only by requestLocationUpdates and read by onResume and onPause, so a subclass must call
  // that method before its first onResume.
  private var mRequestLocationUpdates = false
  // Recreated in each onResume that attaches the listener and cancelled in onPause; a cancelled
  // java.util.Timer cannot be scheduled again.
  private var mResendLocationTimer: Timer? = null
  // Holds one callback at a time; a second startActivityForResult call replaces the first.
  private var resultCallback: ActivityForResultCallback? = null
  // Receives every activity result whatever its request code, so the callback must filter by
  // requestCode itself.
  private var resolvablePermissionCallback: IResolvablePermissionCallback? = null

  // Called from onResume's mock-settings check, for mock-provider fixes, and when a fix diverges
  // 1000 m or more from the recent NMEA position.
  open fun onFakeLocationDetected()
  {
  }

  // Fed by the shared listener and, through the main looper, by the five-second resend timer, so
  // the same location can arrive repeatedly.
  protected open fun onLocationChanged(location: Location?)
  {
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
  {
    super.onActivityResult(requestCode, resultCode, data)

    // The result callback gets only results for its own request code. The permission callback
    // treats only RESULT_OK as granted.
    if (requestCode == ACTIVITY_FOR_RESULT_CALLBACK_REQUEST_CODE && resultCallback != null) resultCallback!!.onActivityResult(resultCode, data)
    resolvablePermissionCallback?.onResult(requestCode, resultCode == RESULT_OK)
  }

  override fun onCreate(savedInstanceState: Bundle?)
  {
    super.onCreate(savedInstanceState)
    // Also set in onResume, so the static listener and getLastLocation address the activity most
    // recently created or resumed.
    currentActivity = this
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean
  {
    if (item.itemId == android.R.id.home)
    {
      finish()
      return true
    }

    return super.onOptionsItemSelected(item)
  }

  override fun onPause()
  {
    super.onPause()

    if (mRequestLocationUpdates)
    {
      locationService.removeListener(sLocationListener)
      mResendLocationTimer?.let {
        it.cancel()
        mResendLocationTimer = null
      }
    }
  }

  override fun onPostCreate(savedInstanceState: Bundle?)
  {
    super.onPostCreate(savedInstanceState)
    // Runs after the subclass's onCreate has called setContentView, which is where toolbar is
    // looked up.
    toolbar?.let { setSupportActionBar(it) }
    supportActionBar?.setDisplayHomeAsUpEnabled(true)

    SettingsService.addCallback(this)
  }

  override fun onResume()
  {
    super.onResume()
    currentActivity = this
    val contentView = findViewById<View>(R.id.content_layout)
    // Restores full opacity on every return to the foreground; when the layout has no
    // content_layout, findViewById yields null and ?. skips it.
    contentView?.alpha = 1f

    // Without fine location permission no listener or timer is created, and onPause then finds no
    // timer to cancel.
    if (mRequestLocationUpdates && PermissionUtil.hasPermission(this, permission.ACCESS_FINE_LOCATION))
    {
      locationService.addListener(sLocationListener)
      mResendLocationTimer = Timer()
      // Initial delay 0 and period 5000 ms push the cached fix at once and then repeatedly, even
      // with no new fix. TimerTask runs on the timer's own thread, so delivery is posted to the
      // main looper.
      mResendLocationTimer?.scheduleAtFixedRate(object : TimerTask()
      {
        override fun run()
        {
          if (sLocation != null)
          {
            Handler(mainLooper).post {
              onLocationChanged(sLocation)
            }
          }
        }
      }, 0, UPDATE_LOCATION_INTERVAL_MILLIS)
    }

    // Fake location is reported only when mock locations are enabled and some installed app holds
    // the mock permission.
    if (Utils.isMockSettingsON(this@BaseActivity))
    {
      if (Utils.areThereMockPermissionApps(this@BaseActivity)) onFakeLocationDetected()
    }
  }

  override fun onSettingsUpdated()
  {

  }

  protected fun requestLocationUpdates()
  {
    mRequestLocationUpdates = true
  }

  protected fun requestPermission(permission: String, requestCode: Int, promptDialog: Dialog?)
  {
    PermissionUtil.requestPermission(this, permission, requestCode, promptDialog)
  }

  override fun setContentView(layoutResID: Int)
  {
    super.setContentView(layoutResID)
    toolbar = findViewById(R.id.toolbar)
    statesContainer = findViewById(R.id.states_container)
  }

  fun setResolvablePermissionCallback(resolvablePermissionCallback: IResolvablePermissionCallback?)
  {
    this.resolvablePermissionCallback = resolvablePermissionCallback
  }

  fun startActivityForResult(intent: Intent, callback: ActivityForResultCallback)
  {
    resultCallback = callback
    // The fixed code 1000 is what onActivityResult matches to route the result to this callback.
    startActivityForResult(intent, ACTIVITY_FOR_RESULT_CALLBACK_REQUEST_CODE)
  }

  interface ActivityForResultCallback
  {
    fun onActivityResult(resultCode: Int, data: Intent?)
  }

  interface IResolvablePermissionCallback
  {
    fun onResult(requestCode: Int, granted: Boolean)
  }

  companion object
  {
    @SuppressLint("StaticFieldLeak")
    var currentActivity: BaseActivity?        = null
      private set
    private         var      sLocation: Location? = null
    // sGPSLocationUTC is 0 until the first valid sentence, which keeps the divergence check in
    // onLocationChanged off.
    private         var      sGPSLocation: Location? = null
    private         var      sGPSLocationUTC: Long = 0
    private const   val      UPDATE_LOCATION_INTERVAL_MILLIS = 5000L
    private const   val      ACTIVITY_FOR_RESULT_CALLBACK_REQUEST_CODE = 1000

    init
    {
      // Runs once, when the companion is first used, and lets AppCompat load vector drawables from
      // resources on older platform versions.
      AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }

    private         val      sLocationListener = object : ILocationListener
    {
      override fun onLocationChanged(location: Location)
      {
        ErrorLogger.log("Location changed: %s", location.toString())
        // Mock-provider fixes are reported and still go through the selection below.
        if (location.isFromMockProvider) currentActivity!!.onFakeLocationDetected()

        // Выбираем лучше местоположение (по сетевым данным или GPS)
        if (sLocation != null)
        {
          // Keeps the stored fix when its accuracy radius is smaller and it is at most 10 s old.
          // Example: a stored 8 m fix taken 4 s ago against a new 25 m fix is sent again and the
          // new one is dropped. A 12 s old stored fix would be replaced.
          if (sLocation!!.accuracy < location.accuracy && sLocation!!.time >= System.currentTimeMillis() - 10 * TimeUnit.SECONDS.toMillis(1))
          {
            currentActivity!!.onLocationChanged(sLocation)
            return
          }
        }
        sLocation = location

        // Если самое лучшее местоположение расходится по кординатам с местоположением по GPS/НМЕА, тогда оповещаем приложение
        if (sGPSLocationUTC >= System.currentTimeMillis() - 5 * TimeUnit.SECONDS.toMillis(1))
        {
          if (sLocation!!.distanceTo(sGPSLocation) >= 1000) currentActivity!!.onFakeLocationDetected()
        }
        currentActivity!!.onLocationChanged(sLocation)
      }

      override fun onNmeaReceived(timestamp: Long, nmea: String)
      {

        // GPRMC Recommend Minimmum sentence C: minimal navigation info
        // GPGGA Global Positioning System Fix Data: GPS position fix and accuracy
        // GNGNS GNSS constellations position data

        try
        {
          // remove leading and trailing whitespace
          var s = 0
          var e = nmea.length - 1
          var startFound = false
          for (k in s..e)
          {
            // One loop trims both ends. Until a start is found, c is read at s and s skips
            // characters at or below space; afterwards c is read at e and e retreats to the last
            // printable character.
            val c: Char = nmea[if (!startFound) s else e]
            if (!startFound)
            {
              if (c.compareTo(' ') > 0)
              {
                startFound = true
              } else s++
            }
            else
            {
              if (c.compareTo(' ') > 0) break
              e--
            }
          }
          val str = nmea.subSequence(s, e + 1).toString()

          // check message
          // must match "$(...)*XX" where XX is the optional checksum
          val pattern = Pattern.compile("\\$([^*\$]*)\\*([0-9A-F][0-9A-F])?")
          val matcher = pattern.matcher(str)
          if (!matcher.matches()) return  // incorrect sentence format

          // separate ID and data
          val content = matcher.group(1)

          // split data into values
          val splitter = TextUtils.SimpleStringSplitter(',')
          splitter.setString(content)

          // ID
          var lat = 0.0 // latitude
          var lon = 0.0 // longitude
          var messageId: String? = splitter.next() ?: return  // first column is message ID

          // Only these sentence IDs yield a position. Any other ID leaves the stored NMEA position
          // unchanged.
          when (messageId)
          {
            "GPGGA"            ->
            {
              // GPGGA: time, position, fix quality, satellites
              splitter.next() // time
              val latVal = splitter.next()
              val latHemi = splitter.next()
              val lonVal = splitter.next()
              val lonHemi = splitter.next()
              val qualityVal = splitter.next()
              val satellitesVal = splitter.next()
              try
              {
                // Accepts fix quality 1 to 3 with at least 3 satellites; a missing or non-numeric
                // field throws and counts as a rejection.
                val quality = qualityVal.toInt()      // fix quality
                if (quality < 1 || quality > 3) return  // quality is out of bounds
                if (satellitesVal.toInt() < 3) return      // number of satellites
              }
              catch (e: Exception)
              {
                return
              }

              lat = parseNmeaLatitude(latVal, latHemi)
              lon = parseNmeaLongitude(lonVal, lonHemi)
            }

            "GPRMC"            ->
            {
              // GPRMC: time, status, position
              splitter.next() // time
              val statusVal = splitter.next()
              val latVal = splitter.next()
              val latHemi = splitter.next()
              val lonVal = splitter.next()
              val lonHemi = splitter.next()
              // RMC status A marks a valid fix; any other value rejects the sentence.
              if (statusVal != "A") return  // data is invalid

              lat = parseNmeaLatitude(latVal, latHemi)
              lon = parseNmeaLongitude(lonVal, lonHemi)
            }

            "GNGNS", "GLGNS", "GPGNS"          ->
            {
              // GxGNS: time, position, mode indicator
              splitter.next() // time
              val latVal = splitter.next()
              val latHemi = splitter.next()
              val lonVal = splitter.next()
              val lonHemi = splitter.next()
              val modeInd = splitter.next()
              // Accepts a mode string containing any of A, D, P, R or F, so "AN" passes and "NN"
              // does not.
              if (modeInd.indexOf('A') == -1 && modeInd.indexOf('D') == -1 && modeInd.indexOf('P') == -1 &&
                  modeInd.indexOf('R') == -1 && modeInd.indexOf('F') == -1)

              {
                return  // data is invalid
              }

              lat = parseNmeaLatitude(latVal, latHemi)
              lon = parseNmeaLongitude(lonVal, lonHemi)
            }

            else               ->
            {
              // others are ignored
              return
            }
          }

          ErrorLogger.log("GPS/ГЛОНАСС location: $lat:$lon")
          // Only latitude and longitude are kept, and the stored time is the moment of receipt,
          // not the sentence's own time field.
          val gpsLocation = Location("NMEA Location")
          gpsLocation.latitude = lat
          gpsLocation.longitude = lon
          sGPSLocation = gpsLocation
          sGPSLocationUTC = System.currentTimeMillis()
        }

        catch (e: Exception)
        {
          // A failure anywhere in parsing is logged and leaves the previous NMEA position in
          // place.
          ErrorLogger.logError(e, "Exception")
        }
      }

    }

    // With cachedOnly true this returns sLocation as is, possibly null. Otherwise, when nothing is
    // cached and permission is granted, it returns the first non-null last-known location across
    // all providers without caching it. Failing that it returns a Location named "zero" with zero
    // coordinates. The lookup needs currentActivity to be set.
    fun getLastLocation(cachedOnly: Boolean): Location?
    {
      // ------- если местоположение не получено вытаскиваем последнее сохраненное в LM!
      if ((sLocation == null) && !cachedOnly && (ContextCompat.checkSelfPermission(App.sContext, permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED))
      {
        val lm = currentActivity!!.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
        if (lm != null)
        {
          val providers: List<String> = lm.allProviders
          for (provider in providers)
          {
            val loc = lm.getLastKnownLocation(provider)
            if (loc != null) return loc
          }
        }
      }
      return if ((sLocation == null) && !cachedOnly) Location("zero") else sLocation
    }

    // Converts ddmm.mmmm to decimal degrees by dividing minutes by 0.6. Example: "5545.1234","N"
    // gives 55.451234, then 55 + 0.451234/0.6 = 55.752057. "S" negates the result, and null, empty
    // or other hemisphere letters give 0.0.
    fun parseNmeaLatitude(latitude: String?, NorS: String?): Double
    {
      var ret = 0.0
      if (latitude != null && NorS != null && latitude != "" && NorS != "")
      {
        ret = latitude.toDouble() / 100
        val m = Math.floor(ret)
        ret = m + (ret - m) / 0.6
        if (NorS == "S") ret = -ret else if (NorS == "N") ret else return 0.0
      }
      return ret
    }

    // Same conversion for dddmm.mmmm: "03737.1234","E" gives 37.371234, then 37 + 0.371234/0.6 =
    // 37.618723. "W" negates the result and other letters give 0.0.
    fun parseNmeaLongitude(longitude: String?, EorW: String?): Double
    {
      var ret = 0.0
      if (longitude != null && EorW != null && longitude != "" && EorW != "")
      {
        ret = longitude.toDouble() / 100
        val m = Math.floor(ret)
        ret = m + (ret - m) / 0.6
        if (EorW == "W") ret = -ret else if (EorW == "E") ret else return 0.0
      }
      return ret
    }

    // Returns metres per second. Example: "36","K" gives 10, and "10","N" gives 10/3.6 × 1.852 ≈
    // 5.144. Any other unit yields 0.
    fun parseNmeaSpeed(speed: String?, unit: String?): Float
    {
      var ret = 0f
      if (speed != null && unit != null && speed != "" && unit != "")
      {
        ret = speed.toFloat() / 3.6f // default is km/h
        when (unit)
        {
          "K" ->
          {
          }    // km/h
          "N" -> ret = ret * 1.852f // knot
          else ->
          {
            ret = 0f // invalid unit; just set the speed to 0
          }
        }
      }
      return ret
    }

    // Parses hhmmss.sss as UTC on the current UTC day, then moves it a day back if it lies over 12
    // h ahead, or a day forward if over 12 h behind. Example: at 00:10 UTC, "235500" first gives
    // today 23:55, which is 23 h 45 min ahead, so yesterday 23:55 is returned.
    fun parseNmeaTime(time: String?): Long
    {
      val sdf = SimpleDateFormat("HHmmss.SSS", Locale.US)
      sdf.timeZone = TimeZone.getTimeZone("GMT")

      if (time != null)
      {
        try
        {
          val today = System.currentTimeMillis()
          val dayMidnight = today - today % (24 * 60 * 60 * 1000)
          // Padding to 10 characters restores a leading zero lost in the numeric conversion, so
          // 93000 becomes "093000.000". A null locale keeps '.' as the decimal separator.
          val s = String.format(null, "%010.3f", java.lang.Double.valueOf(time)) // 113451.200 UTC
          var result = sdf.parse(s).time
          result += dayMidnight
          if (result - today > 12 * 60 * 60 * 1000) // future?
          {
            return result - 24 * 60 * 60 * 1000
          } // 11:57 "today" and 12:30 received, it has to be the last night
          else if (today - result > 12 * 60 * 60 * 1000) // it's too late ago
          {
            return result + 24 * 60 * 60 * 1000
          }
          return result
        }
        catch (e: ParseException)
        {
          ErrorLogger.logError(e, "Error while parsing NMEA time")
        }
      }
      return 0L
    }
  }
}
