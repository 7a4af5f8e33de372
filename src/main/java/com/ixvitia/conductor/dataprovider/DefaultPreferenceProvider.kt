package com.ixvitia.conductor.dataprovider

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.ixvitia.conductor.models.AttendanceType
import com.ixvitia.conductor.models.Config
import com.ixvitia.conductor.models.Location
import com.ixvitia.conductor.models.TripDetails
import com.ixvitia.conductor.models.TripType
import com.lorsaza.base.ktx.PreferenceHelper
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class DefaultPreferenceProvider @Inject constructor(@ApplicationContext context: Context) :
    PreferenceProvider {
    init {
        Log.v("Hilt_Init", this.javaClass.simpleName)
    }

    override var listener: SharedPreferences.OnSharedPreferenceChangeListener? = null

    /**
     * Preferences are created on first use rather than during injection.
     */
    private val sharedPreferences: SharedPreferences by lazy {
        context.createSharedPreferences()
    }

    override var studentDropScanWaiteUntile: Long? = null
        get() {
            if (field == null) {
                // When nothing is stored, the current time is used, and that value is then cached
                // for every later read.
                field = sharedPreferences.getLong("student_drop_scan_waite_until", System.currentTimeMillis())
            }
            return field
        }
        set(value) {
            field = value
            PreferenceHelper.set(sharedPreferences,"student_drop_scan_waite_until", value)
        }

    // Loaded from preferences on first access and cached afterwards
    private var tripDetails: TripDetails? = null

    override fun getTripDetails(): TripDetails? {
            // Only the first read after construction, or after the cache is set to null, loads
            // from preferences; later reads return the cached object even if the stored keys
            // change.
            if (tripDetails == null) {
                tripDetails = TripDetails()
                tripDetails?.apply {
                    busNumber = sharedPreferences.getString("bus_no", null)
                    busId = sharedPreferences.getString("bus_id", null)
                    tripId = sharedPreferences.getString("trip_id", null)
                    routeId = sharedPreferences.getString("routeId", null)
                    conductorName = sharedPreferences.getString("conductor", null)
                    totalStudents = sharedPreferences.getString("total_srudents", null)
                    route = sharedPreferences.getString("route", null)
                    startTime = sharedPreferences.getString("start_time", null)
                    // The stored name must match a TripType constant; valueOf throws for any other
                    // text, and a missing key falls back to PICK.
                    tripType = TripType.valueOf(
                        sharedPreferences.getString(
                            "trip_type",
                            TripType.PICK.name
                        )!!
                    )
                    // These assignments only take effect when the new TripDetails already holds a
                    // source or destination object; the safe calls skip them otherwise.
                    this.source?.latitude = sharedPreferences.getFloat(
                        "source_latitude",
                        -1f
                    )
                    this.source?.longitude = sharedPreferences.getFloat(
                        "source_longitude",
                        -1f
                    )
                    this.destination?.latitude = sharedPreferences.getFloat(
                        "destination_latitude",
                        -1f
                    )
                    this.destination?.longitude = sharedPreferences.getFloat(
                        "destination_longitude",
                        -1f
                    )
                    pickUpAddress = sharedPreferences.getString("source_address", null)
                    dropAddress = sharedPreferences.getString("destination_address", null)
                    schoolId = sharedPreferences.getString("school_id", null)
                    accessId = sharedPreferences.getString("trip_access_id", null)
                    // Integer fields read as -1 when their key has never been written.
                    bulkDropoutAvailable = sharedPreferences.getInt("can_bulk_drop", -1)
                    manualAttendanceEnabled = sharedPreferences.getInt("can_mark_attendance_manual", -1)
                    // The stored name must match an AttendanceType constant or valueOf throws; a
                    // missing key falls back to NFC.
                    nfcAttendanceEnabled = AttendanceType.valueOf(
                        sharedPreferences.getString(
                            "can_mark_attendance_nfc",
                            AttendanceType.NFC.name
                        )!!
                    )
                    gapAfterLastSwipe = sharedPreferences.getInt("gap_after_last_swipe", -1)
                    isSectionAdapter = sharedPreferences.getInt("adapter_type", -1)
                    callParentEnable = sharedPreferences.getInt("call_parent_enable", -1)
                    allowDriverStartTripBeforeMins =
                        sharedPreferences.getInt("allow_driver_start_trip_before_mins", -1)
                }
            }
            return tripDetails
        }

    override fun setTripDetails(value: TripDetails?) {
            // The cache is updated first, so reads return this value regardless of how the writes
            // below turn out; a null value passes null for every key.
            tripDetails = value
            PreferenceHelper.set(sharedPreferences,"bus_no", value?.busNumber)
            PreferenceHelper.set(sharedPreferences,"bus_id", value?.busId)
            PreferenceHelper.set(sharedPreferences,"trip_id", value?.tripId)
            PreferenceHelper.set(sharedPreferences,"routeId", value?.routeId)
            PreferenceHelper.set(sharedPreferences,"total_srudents", value?.totalStudents)
            PreferenceHelper.set(sharedPreferences,"conductor", value?.conductorName)
            PreferenceHelper.set(sharedPreferences,"route", value?.route)
            PreferenceHelper.set(sharedPreferences,"start_time", value?.startTime)
            PreferenceHelper.set(sharedPreferences,"trip_type", value?.tripType?.name)
            PreferenceHelper.set(sharedPreferences,"source_latitude", value?.source?.latitude)
            PreferenceHelper.set(sharedPreferences,"source_longitude", value?.source?.longitude)
            PreferenceHelper.set(sharedPreferences,"destination_latitude", value?.destination?.latitude)
            PreferenceHelper.set(sharedPreferences,"destination_longitude", value?.destination?.longitude)
            PreferenceHelper.set(sharedPreferences,"source_address", value?.pickUpAddress)
            PreferenceHelper.set(sharedPreferences,"destination_address", value?.dropAddress)
            PreferenceHelper.set(sharedPreferences,"school_id", value?.schoolId)
            PreferenceHelper.set(sharedPreferences,"trip_access_id", value?.accessId)
            PreferenceHelper.set(sharedPreferences,"can_bulk_drop", value?.bulkDropoutAvailable)
            PreferenceHelper.set(sharedPreferences,"can_mark_attendance_manual", value?.manualAttendanceEnabled)
            PreferenceHelper.set(
                sharedPreferences, "can_mark_attendance_nfc", value
                    ?.nfcAttendanceEnabled?.name
            )
            PreferenceHelper.set(sharedPreferences,"gap_after_last_swipe", value?.gapAfterLastSwipe)
            PreferenceHelper.set(sharedPreferences,"adapter_type", value?.isSectionAdapter)
            PreferenceHelper.set(sharedPreferences, "call_parent_enable", value?.callParentEnable)
            PreferenceHelper.set(
                sharedPreferences, "allow_driver_start_trip_before_mins",
                value?.allowDriverStartTripBeforeMins
            )
        }


    override fun saveTripDetails(tripDetails: TripDetails) {
        PreferenceHelper.set(sharedPreferences,"bus_no", tripDetails.busNumber)
        PreferenceHelper.set(sharedPreferences,"bus_id", tripDetails.busId)
        PreferenceHelper.set(sharedPreferences,"trip_id", tripDetails.tripId)
        PreferenceHelper.set(sharedPreferences,"conductor", tripDetails.conductorName)
        PreferenceHelper.set(sharedPreferences,"route", tripDetails.route)
        PreferenceHelper.set(sharedPreferences,"total_srudents", tripDetails.totalStudents)
        PreferenceHelper.set(sharedPreferences,"start_time", tripDetails.startTime)
        PreferenceHelper.set(sharedPreferences,"trip_type", tripDetails.tripType?.name)
        PreferenceHelper.set(sharedPreferences,"source_latitude", tripDetails.source?.latitude)
        PreferenceHelper.set(sharedPreferences,"source_longitude", tripDetails.source?.longitude)
        PreferenceHelper.set(sharedPreferences,"destination_latitude", tripDetails.destination?.latitude)
        PreferenceHelper.set(sharedPreferences,"destination_longitude", tripDetails.destination?.longitude)
        PreferenceHelper.set(sharedPreferences,"source_address", tripDetails.pickUpAddress)
        PreferenceHelper.set(sharedPreferences,"destination_address", tripDetails.dropAddress)
        // Saving new trip details resets every trip state flag, so a fresh trip starts as not
        // started, not ended, not completed and without latest data.
        PreferenceHelper.set(sharedPreferences,"have_latest_trip_dat", false)
        PreferenceHelper.set(sharedPreferences,"is_trip_completed", false)
        PreferenceHelper.set(sharedPreferences,"is_trip_ended", false)
        PreferenceHelper.set(sharedPreferences,"is_trip_started", false)
        PreferenceHelper.set(sharedPreferences,"trip_access_id",tripDetails.accessId)
        PreferenceHelper.set(sharedPreferences,"can_bulk_drop", tripDetails.bulkDropoutAvailable)
        PreferenceHelper.set(sharedPreferences,"can_mark_attendance_manual",tripDetails.manualAttendanceEnabled)
        PreferenceHelper.set(sharedPreferences,"can_mark_attendance_nfc",tripDetails.nfcAttendanceEnabled?.name)
        PreferenceHelper.set(sharedPreferences,"gap_after_last_swipe", tripDetails.gapAfterLastSwipe)
        PreferenceHelper.set(sharedPreferences, "adapter_type", tripDetails.isSectionAdapter)
        PreferenceHelper.set(sharedPreferences, "call_parent_enable", tripDetails.callParentEnable)
        PreferenceHelper.set(
            sharedPreferences,
            "allow_driver_start_trip_before_mins",
            tripDetails.allowDriverStartTripBeforeMins
        )
        // setTripDetails writes the same keys again and then caches this object so the next read
        // of tripDetails returns it without reloading.
        setTripDetails(tripDetails)
    }


    override fun isTripDataAvailable(): Boolean
    = sharedPreferences.getBoolean("have_latest_trip_dat", false)

    /**
     * With no stored flag this reports completed, so a fresh install behaves as if no trip is in
     * progress.
     */
    override fun isTripCompleted(): Boolean
    = sharedPreferences.getBoolean("is_trip_completed", true)


    /**
     * Ending a trip leaves the completed flag and trip data untouched; setTripCompleted does the
     * full reset.
     */
    override fun endTrip() {
        PreferenceHelper.set(sharedPreferences,"is_trip_ended", true)
        PreferenceHelper.set(sharedPreferences,"is_trip_started", false)
    }

    override fun setTripCompleted() {
        PreferenceHelper.set(sharedPreferences,"is_trip_started", false)
        PreferenceHelper.set(sharedPreferences,"have_latest_trip_dat", false)
        PreferenceHelper.set(sharedPreferences,"is_trip_completed", true)
        PreferenceHelper.set(sharedPreferences,"is_trip_ended", false)
        // Completing a trip also clears the saved configuration, so getConfigs returns null until
        // saveConfigs is called again.
        PreferenceHelper.set(sharedPreferences, "config_data", null)
    }

    /**
     * Starting a trip marks the stored trip data as current, which isTripDataAvailable reports.
     */
    override fun startTrip() {
        PreferenceHelper.set(sharedPreferences,"is_trip_started", true)
        PreferenceHelper.set(sharedPreferences,"is_trip_ended", false)
        PreferenceHelper.set(sharedPreferences,"have_latest_trip_dat", true)
    }

    override fun isTripStarted(): Boolean = sharedPreferences.getBoolean("is_trip_started", false)

    override fun isTripEnded(): Boolean = sharedPreferences.getBoolean("is_trip_ended", false)

    /**
     * Each field reads as -1 when no location has been saved.
     */
    override fun getLastKnownLocation(): Location = Location().apply {
        longitude = sharedPreferences.getFloat("last_known_long", -1f)
        // The latitude key is spelled differently from the longitude key, and both writer and
        // reader must use this exact spelling.
        latitude = sharedPreferences.getFloat("lst_known_lat", -1f)
        bearing = sharedPreferences.getFloat("last_known_BEARING", -1f)
    }

    override fun saveLastKnownLocation(location: android.location.Location) {
        // Coordinates are narrowed from Double to Float for storage, which drops precision.
        PreferenceHelper.set(sharedPreferences,"last_known_long", location.longitude.toFloat())
        PreferenceHelper.set(sharedPreferences,"lst_known_lat", location.latitude.toFloat())
        PreferenceHelper.set(sharedPreferences,"last_known_BEARING", location.bearing)
    }

    override var isLocationServiceRequired: Boolean
        get() = sharedPreferences.getBoolean("is_location_service_needed", false)
        set(isRequired) {
            PreferenceHelper.set(sharedPreferences,"is_location_service_needed", isRequired)
        }

    override fun registerOnSharedPreferenceChangeListener(
        listener: SharedPreferences.OnSharedPreferenceChangeListener
    ) {
        // Only one listener is kept registered; a previous one is removed before the new one
        // replaces it.
        if (this.listener != null)
            sharedPreferences.unregisterOnSharedPreferenceChangeListener(this.listener)
        this.listener = listener
        sharedPreferences.registerOnSharedPreferenceChangeListener(this.listener)
    }

    /**
     * The listener reference is kept after unregistering, so a later register call unregisters it
     * again before adding the new one.
     */
    override fun unregisterOnSharedPreferenceChangeListener() {
        if (this.listener != null)
            sharedPreferences.unregisterOnSharedPreferenceChangeListener(this.listener)
    }

    override fun setFCMToken(token: String?) {
        PreferenceHelper.set(sharedPreferences, "fcm_token", token)
    }

    override fun getFCMToken(): String? = sharedPreferences.getString("fcm_token", null)

    override fun setIMEINumber(imei: String?) {
        Log.v("IMEI","Sert"+imei)
        PreferenceHelper.set(sharedPreferences, "imei_number", imei)
    }

    override fun getIMEINumber(): String? = sharedPreferences.getString("imei_number", null)

    override fun setLanguage(lang: String) {
        PreferenceHelper.set(sharedPreferences, "app_language", lang)
    }

    /**
     * Returns an empty string when no language has been set.
     */
    override fun getLanguage(): String = sharedPreferences.getString("app_language", "")!!


    override fun setDeviceName(name: String?) {
        PreferenceHelper.set(sharedPreferences, "device_name", name)
    }

    override fun getDeviceName(): String? = sharedPreferences.getString("device_name", null)

    override fun setSchool(schoolId: String?) {
        PreferenceHelper.set(sharedPreferences, "selected_school_id", schoolId)
    }

    override fun getSchoolId(): String? = sharedPreferences.getString("selected_school_id", null)

    override fun setAuth(auth: String?) {
        PreferenceHelper.set(sharedPreferences, "conductor_auth", auth)
    }

    override fun getAuth(): String? = sharedPreferences.getString("conductor_auth", null)

    override fun setBaseUrl(baseUrl: String) {
        PreferenceHelper.set(sharedPreferences, "base_url", baseUrl)
    }

    /**
     * Returns an empty string when no base URL has been set.
     */
    override fun getBaseUrl(): String = sharedPreferences.getString("base_url", "")!!

    override fun saveConfigs(config: Config?) {
        // A null config is stored as null, which getConfigs then reads back as null.
        val json = if (config != null) Gson().toJson(config) else null
        PreferenceHelper.set(sharedPreferences, "config_data", json)
    }

    override val configs: Config?
        get() {
        val json = sharedPreferences.getString("config_data", null)
        // Blank or missing JSON yields null instead of an empty Config.
        return if (json!=null && json.isNotBlank()) Gson().fromJson(json, Config::class.java)
        else null
    }


    private val config: MutableLiveData<Config> = MutableLiveData()

    override fun getConfig(): MutableLiveData<Config> = config


}
