/*
 * Declares the storage contract for the conductor app's saved settings and trip state, and exposes
 * SharedPreferences change listeners to callers. Callers read and write the auth value, base URL,
 * language, device identifiers, selected school, last known location, config and trip details.
 * Trip progress is tracked through separate started, completed and ended checks. The nested Key
 * object holds the preference key strings.
 */
package com.ixvitia.conductor.dataprovider

import android.content.SharedPreferences

import androidx.lifecycle.MutableLiveData

import com.ixvitia.conductor.models.Config
import com.ixvitia.conductor.models.Location
import com.ixvitia.conductor.models.TripDetails

interface PreferenceProvider {

  /**
   * Holds a change listener; the matching unregister call below takes no listener argument.
   */
  var listener: SharedPreferences.OnSharedPreferenceChangeListener?
  fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener)
  fun unregisterOnSharedPreferenceChangeListener()
  fun getTripDetails(): TripDetails?
  fun setTripDetails(tripDetails: TripDetails?)
  fun getAuth(): String?
  fun setAuth(auth: String?)
  fun getBaseUrl(): String
  fun setBaseUrl(baseUrl: String)
  fun getConfig(): MutableLiveData<Config>
  /**
   * Nullable, so callers must handle the case where no value has been stored.
   */
  var studentDropScanWaiteUntile:Long?
  fun getFCMToken():String?
  fun setFCMToken(token:String?)
  fun getDeviceName(): String?
  fun setDeviceName(name: String?)
  fun getIMEINumber():String?
  fun setIMEINumber(imei:String?)
  fun getLanguage(): String
  fun setLanguage(lang: String)
  /**
   * Config is reachable both as this plain nullable value and as observable LiveData from
   * getConfig.
   */
  val configs: Config?
  fun saveConfigs(config: Config?)
  var isLocationServiceRequired: Boolean
  /**
   * Saving takes the platform android.location.Location, but reading returns the app's own
   * Location model.
   */
  fun saveLastKnownLocation(location: android.location.Location)
  fun getSchoolId():String?
  fun setSchool(schoolId:String?)
  fun getLastKnownLocation(): Location
  /**
   * Unlike setTripDetails, this takes a non-null TripDetails, so it cannot be used to clear the
   * stored trip.
   */
  fun saveTripDetails(tripDetails: TripDetails)
  fun isTripDataAvailable():Boolean
  /**
   * Trip progress is spread over three checks, each paired with a setter that takes no argument.
   */
  fun isTripStarted():Boolean
  fun startTrip()
  fun isTripCompleted():Boolean
  fun setTripCompleted()
  fun isTripEnded():Boolean
  fun endTrip()

  /**
   * Stored values are found by these exact strings, so editing one leaves data saved under the old
   * string unreachable.
   */
  object Key {
    const val BASE_URL = "base_url"
    const val CONDUCTOR_AUTH = "conductor_auth"
    const val HAVE_LATEST_TRIP_DATA = "have_latest_trip_dat"
    const val TRIP_ID = "trip_id"

    // LAST LOCATION
    const val LAST_KNOWN_LAT = "lst_known_lat"
    const val LAST_KNOWN_LONG = "last_known_long"
    const val LAST_KNOWN_BEARING = "last_known_BEARING"

    // TRIP DETAILS
    const val CONDUCTOR_NAME = "conductor"
    const val BUS_NO = "bus_no"
    const val BUS_ID = "bus_id"
    const val ROUTE = "route"
    const val ROUTE_ID = "routeId"
    const val START_TIME = "start_time"

    const val SOURCE_ADDRESS = "source_address"
    const val DESTINATION_ADDRESS = "destination_address"

    const val SOURCE_LATITUDE = "source_latitude"
    const val SOURCE_LONGITUDE = "source_longitude"

    const val DESTINATION_LATITUDE = "destination_latitude"
    const val DESTINATION_LONGITUDE = "destination_longitude"

    const val TRIP_TYPE = "trip_type"
    const val ADAPTER_TYPE = "adapter_type"
    const val TOTAL_STUDENTS = "total_srudents"
    const val CONFIGS = "config_data"
    const val SELECTED_SCHOOL_ID = "selected_school_id"
    const val SCHOOL_ID = "school_id"
    const val TRIP_ACCESS_ID = "trip_access_id"
    const val IS_LOCATION_SERVICE_NEEDED = "is_location_service_needed"

    const val IMEI_NUMBER = "imei_number"
    const val DEVICE_NAME = "device_name"
    const val FCM_TOKEN = "fcm_token"

    const val STUDENT_DROP_SCAN_WAITE_UNTIL = "student_drop_scan_waite_until"
    const val GAP_AFTER_LAST_SWIPE = "gap_after_last_swipe"
    const val CALL_PARENT_ENABLE = "call_parent_enable"
    const val CAN_MARK_ATTENDANCE_NFC =  "can_mark_attendance_nfc"
    const val CAN_BULK_DROP = "can_bulk_drop"
    const val CAN_MARK_ATTENDANCE_MANUAL = "can_mark_attendance_manual"
    const val LANGUAGE = "app_language"
    // The key text differs from the constant name; lookups use the text.
    const val TRIP_START_DELAY = "allow_driver_start_trip_before_mins"

    const val TRIP_ENDED = "is_trip_ended"
    const val TRIP_STARTED = "is_trip_started"
    const val TRIP_COMPLETED = "is_trip_completed"
  }
}
