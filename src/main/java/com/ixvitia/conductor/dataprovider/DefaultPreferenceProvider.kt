/*
 * Keeps the conductor app's state in one SharedPreferences store: the current trip, trip progress
 * flags, the last known location, device and login values, and a JSON-serialised Config. The trip
 * details and the drop-scan wait time are read from storage once and then kept in memory. Writes
 * made through this class update both copies, but edits made to the store by other code never
 * reach those cached values. Trip progress is held in four boolean keys: saveTripDetails clears
 * them, and startTrip, endTrip and setTripCompleted move them forward. At most one change listener
 * is registered through this class at a time.
 */
package com.ixvitia.conductor.dataprovider

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.ixvitia.conductor.dataprovider.PreferenceProvider.Key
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
        // Logs at verbose level on each construction, so the log shows when Hilt builds this
        // provider.
        Log.v("Hilt_Init", this.javaClass.simpleName)
    }

    /**
     * Holds the listener that was last registered. SharedPreferences keeps its listeners only
     * weakly, so this field is what keeps that listener reachable.
     */
    override var listener: SharedPreferences.OnSharedPreferenceChangeListener? = null

    /**
     * Created on first use rather than in the constructor, so building the provider does not open
     * the store.
     */
    private val sharedPreferences: SharedPreferences by lazy {
        context.createSharedPreferences()
    }

    /**
     * When the key was never written, the first read returns the clock time of that read. That
     * value is then cached, so later reads return the same instant instead of a moving "now".
     * Assigning null clears only the cache, and the next read loads the key again.
     */
    override var studentDropScanWaiteUntile: Long? = null
        get() {
            if (field == null) {
                field = sharedPreferences.getLong(Key.STUDENT_DROP_SCAN_WAITE_UNTIL, System.currentTimeMillis())
            }
            return field
        }
        set(value) {
            field = value
            PreferenceHelper.set(sharedPreferences,Key.STUDENT_DROP_SCAN_WAITE_UNTIL, value)
        }

    // Loaded from preferences on first access and cached afterwards
    private var tripDetails: TripDetails? = null

    /**
     * After a null cache, for example after setTripDetails(null), the next call rebuilds the trip
     * from storage. Until then, every call returns the same cached object, and changes callers
     * make to it are visible to the next caller.
     */
    override fun getTripDetails(): TripDetails? {
            if (tripDetails == null) {
                // Filled before it is kept, so a read on another thread never gets a half-read trip
                tripDetails = TripDetails().apply {
                    busNumber = sharedPreferences.getString(Key.BUS_NO, null)
                    busId = sharedPreferences.getString(Key.BUS_ID, null)
                    tripId = sharedPreferences.getString(Key.TRIP_ID, null)
                    routeId = sharedPreferences.getString(Key.ROUTE_ID, null)
                    conductorName = sharedPreferences.getString(Key.CONDUCTOR_NAME, null)
                    totalStudents = sharedPreferences.getString(Key.TOTAL_STUDENTS, null)
                    route = sharedPreferences.getString(Key.ROUTE, null)
                    startTime = sharedPreferences.getString(Key.START_TIME, null)
                    // valueOf throws IllegalArgumentException if the stored text is not a TripType
                    // name. A missing key falls back to PICK.
                    tripType = TripType.valueOf(
                        sharedPreferences.getString(
                            Key.TRIP_TYPE,
                            TripType.PICK.name
                        )!!
                    )
                    // The safe calls mean these four coordinates are stored only when the new
                    // TripDetails already has a source or destination object. Otherwise the saved
                    // coordinates are skipped, and source or destination stays as the constructor
                    // left it.
                    this.source?.latitude = sharedPreferences.getFloat(
                        Key.SOURCE_LATITUDE,
                        -1f
                    )
                    this.source?.longitude = sharedPreferences.getFloat(
                        Key.SOURCE_LONGITUDE,
                        -1f
                    )
                    this.destination?.latitude = sharedPreferences.getFloat(
                        Key.DESTINATION_LATITUDE,
                        -1f
                    )
                    this.destination?.longitude = sharedPreferences.getFloat(
                        Key.DESTINATION_LONGITUDE,
                        -1f
                    )
                    pickUpAddress = sharedPreferences.getString(Key.SOURCE_ADDRESS, null)
                    dropAddress = sharedPreferences.getString(Key.DESTINATION_ADDRESS, null)
                    schoolId = sharedPreferences.getString(Key.SCHOOL_ID, null)
                    accessId = sharedPreferences.getString(Key.TRIP_ACCESS_ID, null)
                    // The Int settings read -1 when their key is absent, so -1 cannot be told
                    // apart from a stored -1.
                    bulkDropoutAvailable = sharedPreferences.getInt(Key.CAN_BULK_DROP, -1)
                    manualAttendanceEnabled = sharedPreferences.getInt(Key.CAN_MARK_ATTENDANCE_MANUAL, -1)
                    // Like tripType, this throws if the stored name is not an AttendanceType; a
                    // missing key defaults to NFC.
                    nfcAttendanceEnabled = AttendanceType.valueOf(
                        sharedPreferences.getString(
                            Key.CAN_MARK_ATTENDANCE_NFC,
                            AttendanceType.NFC.name
                        )!!
                    )
                    gapAfterLastSwipe = sharedPreferences.getInt(Key.GAP_AFTER_LAST_SWIPE, -1)
                    isSectionAdapter = sharedPreferences.getInt(Key.ADAPTER_TYPE, -1)
                    callParentEnable = sharedPreferences.getInt(Key.CALL_PARENT_ENABLE, -1)
                    allowDriverStartTripBeforeMins =
                        sharedPreferences.getInt(Key.TRIP_START_DELAY, -1)
                }
            }
            return tripDetails
        }

    /**
     * Updates the cache first and then writes every trip key. With null, each key is passed a null
     * value and the cache is emptied, so the next getTripDetails reloads from storage. It does not
     * touch the four trip progress flags.
     */
    override fun setTripDetails(value: TripDetails?) {
            tripDetails = value
            PreferenceHelper.set(sharedPreferences,Key.BUS_NO, value?.busNumber)
            PreferenceHelper.set(sharedPreferences,Key.BUS_ID, value?.busId)
            PreferenceHelper.set(sharedPreferences,Key.TRIP_ID, value?.tripId)
            PreferenceHelper.set(sharedPreferences,Key.ROUTE_ID, value?.routeId)
            PreferenceHelper.set(sharedPreferences,Key.TOTAL_STUDENTS, value?.totalStudents)
            PreferenceHelper.set(sharedPreferences,Key.CONDUCTOR_NAME, value?.conductorName)
            PreferenceHelper.set(sharedPreferences,Key.ROUTE, value?.route)
            PreferenceHelper.set(sharedPreferences,Key.START_TIME, value?.startTime)
            PreferenceHelper.set(sharedPreferences,Key.TRIP_TYPE, value?.tripType?.name)
            PreferenceHelper.set(sharedPreferences,Key.SOURCE_LATITUDE, value?.source?.latitude)
            PreferenceHelper.set(sharedPreferences,Key.SOURCE_LONGITUDE, value?.source?.longitude)
            PreferenceHelper.set(sharedPreferences,Key.DESTINATION_LATITUDE, value?.destination?.latitude)
            PreferenceHelper.set(sharedPreferences,Key.DESTINATION_LONGITUDE, value?.destination?.longitude)
            PreferenceHelper.set(sharedPreferences,Key.SOURCE_ADDRESS, value?.pickUpAddress)
            PreferenceHelper.set(sharedPreferences,Key.DESTINATION_ADDRESS, value?.dropAddress)
            PreferenceHelper.set(sharedPreferences,Key.SCHOOL_ID, value?.schoolId)
            PreferenceHelper.set(sharedPreferences,Key.TRIP_ACCESS_ID, value?.accessId)
            PreferenceHelper.set(sharedPreferences,Key.CAN_BULK_DROP, value?.bulkDropoutAvailable)
            PreferenceHelper.set(sharedPreferences,Key.CAN_MARK_ATTENDANCE_MANUAL, value?.manualAttendanceEnabled)
            PreferenceHelper.set(
                sharedPreferences, Key.CAN_MARK_ATTENDANCE_NFC, value
                    ?.nfcAttendanceEnabled?.name
            )
            PreferenceHelper.set(sharedPreferences,Key.GAP_AFTER_LAST_SWIPE, value?.gapAfterLastSwipe)
            PreferenceHelper.set(sharedPreferences,Key.ADAPTER_TYPE, value?.isSectionAdapter)
            PreferenceHelper.set(sharedPreferences, Key.CALL_PARENT_ENABLE, value?.callParentEnable)
            PreferenceHelper.set(
                sharedPreferences, Key.TRIP_START_DELAY,
                value?.allowDriverStartTripBeforeMins
            )
        }


    /**
     * Unlike setTripDetails, this also resets HAVE_LATEST_TRIP_DATA, TRIP_COMPLETED, TRIP_ENDED
     * and TRIP_STARTED to false. A newly saved trip therefore reads as not started, not ended, not
     * completed and without latest data.
     */
    override fun saveTripDetails(tripDetails: TripDetails) {
        PreferenceHelper.set(sharedPreferences,Key.BUS_NO, tripDetails.busNumber)
        PreferenceHelper.set(sharedPreferences,Key.BUS_ID, tripDetails.busId)
        PreferenceHelper.set(sharedPreferences,Key.TRIP_ID, tripDetails.tripId)
        PreferenceHelper.set(sharedPreferences,Key.CONDUCTOR_NAME, tripDetails.conductorName)
        PreferenceHelper.set(sharedPreferences,Key.ROUTE, tripDetails.route)
        PreferenceHelper.set(sharedPreferences,Key.TOTAL_STUDENTS, tripDetails.totalStudents)
        PreferenceHelper.set(sharedPreferences,Key.START_TIME, tripDetails.startTime)
        PreferenceHelper.set(sharedPreferences,Key.TRIP_TYPE, tripDetails.tripType?.name)
        PreferenceHelper.set(sharedPreferences,Key.SOURCE_LATITUDE, tripDetails.source?.latitude)
        PreferenceHelper.set(sharedPreferences,Key.SOURCE_LONGITUDE, tripDetails.source?.longitude)
        PreferenceHelper.set(sharedPreferences,Key.DESTINATION_LATITUDE, tripDetails.destination?.latitude)
        PreferenceHelper.set(sharedPreferences,Key.DESTINATION_LONGITUDE, tripDetails.destination?.longitude)
        PreferenceHelper.set(sharedPreferences,Key.SOURCE_ADDRESS, tripDetails.pickUpAddress)
        PreferenceHelper.set(sharedPreferences,Key.DESTINATION_ADDRESS, tripDetails.dropAddress)
        PreferenceHelper.set(sharedPreferences,Key.HAVE_LATEST_TRIP_DATA, false)
        PreferenceHelper.set(sharedPreferences,Key.TRIP_COMPLETED, false)
        PreferenceHelper.set(sharedPreferences,Key.TRIP_ENDED, false)
        PreferenceHelper.set(sharedPreferences,Key.TRIP_STARTED, false)
        PreferenceHelper.set(sharedPreferences,Key.TRIP_ACCESS_ID,tripDetails.accessId)
        PreferenceHelper.set(sharedPreferences,Key.CAN_BULK_DROP, tripDetails.bulkDropoutAvailable)
        PreferenceHelper.set(sharedPreferences,Key.CAN_MARK_ATTENDANCE_MANUAL,tripDetails.manualAttendanceEnabled)
        PreferenceHelper.set(sharedPreferences,Key.CAN_MARK_ATTENDANCE_NFC,tripDetails.nfcAttendanceEnabled?.name)
        PreferenceHelper.set(sharedPreferences,Key.GAP_AFTER_LAST_SWIPE, tripDetails.gapAfterLastSwipe)
        PreferenceHelper.set(sharedPreferences, Key.ADAPTER_TYPE, tripDetails.isSectionAdapter)
        PreferenceHelper.set(sharedPreferences, Key.CALL_PARENT_ENABLE, tripDetails.callParentEnable)
        PreferenceHelper.set(
            sharedPreferences,
            Key.TRIP_START_DELAY,
            tripDetails.allowDriverStartTripBeforeMins
        )
        // setTripDetails writes the same keys again and then caches this object so the next read
        // of tripDetails returns it without reloading.
        setTripDetails(tripDetails)
    }


    override fun isTripDataAvailable(): Boolean
    = sharedPreferences.getBoolean(Key.HAVE_LATEST_TRIP_DATA, false)

    /**
     * Defaults to true, so before any trip has been saved the app sees the trip as completed.
     * isTripDataAvailable defaults the other way, to false.
     */
    override fun isTripCompleted(): Boolean
    = sharedPreferences.getBoolean(Key.TRIP_COMPLETED, true)


    /**
     * Leaves TRIP_COMPLETED and HAVE_LATEST_TRIP_DATA unchanged. After startTrip then endTrip,
     * data is still available and the trip is ended but not completed.
     */
    override fun endTrip() {
        PreferenceHelper.set(sharedPreferences,Key.TRIP_ENDED, true)
        PreferenceHelper.set(sharedPreferences,Key.TRIP_STARTED, false)
    }

    /**
     * Clears the started, ended and data flags and sets completed. It also passes null for
     * CONFIGS, the same write that saveConfigs(null) makes.
     */
    override fun setTripCompleted() {
        PreferenceHelper.set(sharedPreferences,Key.TRIP_STARTED, false)
        PreferenceHelper.set(sharedPreferences,Key.HAVE_LATEST_TRIP_DATA, false)
        PreferenceHelper.set(sharedPreferences,Key.TRIP_COMPLETED, true)
        PreferenceHelper.set(sharedPreferences,Key.TRIP_ENDED, false)
        PreferenceHelper.set(sharedPreferences, Key.CONFIGS, null)
    }

    /**
     * Marks the trip as running and as having current data. It does not reset TRIP_COMPLETED,
     * which stays whatever saveTripDetails or setTripCompleted last wrote.
     */
    override fun startTrip() {
        PreferenceHelper.set(sharedPreferences,Key.TRIP_STARTED, true)
        PreferenceHelper.set(sharedPreferences,Key.TRIP_ENDED, false)
        PreferenceHelper.set(sharedPreferences,Key.HAVE_LATEST_TRIP_DATA, true)
    }

    override fun isTripStarted(): Boolean = sharedPreferences.getBoolean(Key.TRIP_STARTED, false)

    override fun isTripEnded(): Boolean = sharedPreferences.getBoolean(Key.TRIP_ENDED, false)

    /**
     * Builds a new app-model Location on each call, not a cached one. Each field reads -1 when
     * nothing has been saved.
     */
    override fun getLastKnownLocation(): Location = Location().apply {
        longitude = sharedPreferences.getFloat(Key.LAST_KNOWN_LONG, -1f)
        latitude = sharedPreferences.getFloat(Key.LAST_KNOWN_LAT, -1f)
        bearing = sharedPreferences.getFloat(Key.LAST_KNOWN_BEARING, -1f)
    }

    /**
     * Latitude and longitude are narrowed from Double to Float. For values between 8 and 16
     * degrees a Float moves in steps of 2^-20, about 0.00000095 degrees, so the reading comes back
     * slightly rounded.
     */
    override fun saveLastKnownLocation(location: android.location.Location) {
        PreferenceHelper.set(sharedPreferences,Key.LAST_KNOWN_LONG, location.longitude.toFloat())
        PreferenceHelper.set(sharedPreferences,Key.LAST_KNOWN_LAT, location.latitude.toFloat())
        PreferenceHelper.set(sharedPreferences,Key.LAST_KNOWN_BEARING, location.bearing)
    }

    override var isLocationServiceRequired: Boolean
        get() = sharedPreferences.getBoolean(Key.IS_LOCATION_SERVICE_NEEDED, false)
        set(isRequired) {
            PreferenceHelper.set(sharedPreferences,Key.IS_LOCATION_SERVICE_NEEDED, isRequired)
        }

    /**
     * Unregisters the previous listener before adding the new one, so repeated calls never leave
     * more than one listener from this class attached.
     */
    override fun registerOnSharedPreferenceChangeListener(
        listener: SharedPreferences.OnSharedPreferenceChangeListener
    ) {
        if (this.listener != null)
            sharedPreferences.unregisterOnSharedPreferenceChangeListener(this.listener)
        this.listener = listener
        sharedPreferences.registerOnSharedPreferenceChangeListener(this.listener)
    }

    /**
     * The field keeps its reference after unregistering. A later register call therefore
     * unregisters it again before adding the new listener.
     */
    override fun unregisterOnSharedPreferenceChangeListener() {
        if (this.listener != null)
            sharedPreferences.unregisterOnSharedPreferenceChangeListener(this.listener)
    }

    override fun setFCMToken(token: String?) {
        PreferenceHelper.set(sharedPreferences, Key.FCM_TOKEN, token)
    }

    override fun getFCMToken(): String? = sharedPreferences.getString(Key.FCM_TOKEN, null)

    override fun setIMEINumber(imei: String?) {
        Log.v("IMEI","Sert"+imei)
        PreferenceHelper.set(sharedPreferences, Key.IMEI_NUMBER, imei)
    }

    override fun getIMEINumber(): String? = sharedPreferences.getString(Key.IMEI_NUMBER, null)

    override fun setLanguage(lang: String) {
        PreferenceHelper.set(sharedPreferences, Key.LANGUAGE, lang)
    }

    /**
     * The `!!` holds because the default is not null, so a key that was never written returns the
     * default instead of throwing.
     */
    override fun getLanguage(): String = sharedPreferences.getString(Key.LANGUAGE, "")!!


    override fun setDeviceName(name: String?) {
        PreferenceHelper.set(sharedPreferences, Key.DEVICE_NAME, name)
    }

    override fun getDeviceName(): String? = sharedPreferences.getString(Key.DEVICE_NAME, null)

    override fun setSchool(schoolId: String?) {
        PreferenceHelper.set(sharedPreferences, Key.SELECTED_SCHOOL_ID, schoolId)
    }

    override fun getSchoolId(): String? = sharedPreferences.getString(Key.SELECTED_SCHOOL_ID, null)

    override fun setAuth(auth: String?) {
        PreferenceHelper.set(sharedPreferences, Key.CONDUCTOR_AUTH, auth)
    }

    override fun getAuth(): String? = sharedPreferences.getString(Key.CONDUCTOR_AUTH, null)

    override fun setBaseUrl(baseUrl: String) {
        PreferenceHelper.set(sharedPreferences, Key.BASE_URL, baseUrl)
    }

    /**
     * Like getLanguage, this returns the non-null default when no base URL was ever set.
     */
    override fun getBaseUrl(): String = sharedPreferences.getString(Key.BASE_URL, "")!!

    /**
     * Serialises with a new Gson each time. A null config passes null to the store instead of a
     * JSON text.
     */
    override fun saveConfigs(config: Config?) {
        val json = if (config != null) Gson().toJson(config) else null
        PreferenceHelper.set(sharedPreferences, Key.CONFIGS, json)
    }

    /**
     * Parses the JSON again on every access, so each read returns a new Config object. Null or
     * blank text gives null, and malformed JSON makes Gson throw.
     */
    override val configs: Config?
        get() {
        val json = sharedPreferences.getString(Key.CONFIGS, null)
        return if (json!=null && json.isNotBlank()) Gson().fromJson(json, Config::class.java)
        else null
    }


    /**
     * Lives only in memory, starting with no value. Nothing in this class posts to it, and neither
     * saveConfigs nor configs reads or updates it.
     */
    private val config: MutableLiveData<Config> = MutableLiveData()

    /**
     * Returns the same mutable instance every time, so anything a caller posts to it is seen by
     * every observer.
     */
    override fun getConfig(): MutableLiveData<Config> = config


}
