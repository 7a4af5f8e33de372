// Stand-in for the school server's back end (no real server is reachable here): the in-memory state
// loaded from stub-data.json and the work behind every endpoint of the app's RxAPIInterface and the
// school lookup. Answers use the envelope the app reads ({status, code, message, data}); on an error
// "data" holds the reason (the app's ErrorInterceptor moves it to "reason"). Plain JVM, no android.*.
package com.ixvitia.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class SchoolState {

    /** An answer: the HTTP status and the JSON envelope. */
    public static final class Answer {
        public final int httpCode;
        public final JsonObject body;

        Answer(int httpCode, JsonObject body) {
            this.httpCode = httpCode;
            this.body = body;
        }
    }

    /** The pupil status names the app uses (Status enum); index = the request's event code - 1. */
    private static final String[] EVENT_STATUS = {null, "InBus", "Drop", "Absent"};

    private final SecureRandom random = new SecureRandom();
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.getDefault());

    private final JsonObject defaultConfig;
    private final Map<String, JsonObject> schools = new LinkedHashMap<>();
    private final List<JsonObject> admins = new ArrayList<>();
    private final Map<String, JsonObject> devices = new LinkedHashMap<>();
    private final JsonArray countries;
    private final Map<String, JsonObject> conductors = new LinkedHashMap<>();
    private final Map<Long, JsonObject> students = new LinkedHashMap<>();
    private final Map<String, JsonObject> trips = new LinkedHashMap<>();
    private final List<JsonObject> notifications = new ArrayList<>();
    private JsonObject appVersion;

    /** trip id -> pupil id -> {status, event_time, event_type, latitude, longitude} */
    private final Map<String, Map<Long, JsonObject>> pupilStates = new LinkedHashMap<>();
    /** phone (country code + number) -> the OTP last made for it */
    private final Map<String, String> otps = new LinkedHashMap<>();
    private String lastOtp;
    /** auth token -> conductor id */
    private final Map<String, String> tokens = new LinkedHashMap<>();
    private final Map<String, List<JsonObject>> locations = new LinkedHashMap<>();
    private final List<JsonObject> sosMessages = new ArrayList<>();
    private final List<JsonObject> supportMessages = new ArrayList<>();
    private final Map<String, JsonObject> deviceInfo = new LinkedHashMap<>();
    private final List<String> requestLog = new ArrayList<>();
    private int nextDeviceNumber = 5001;

    /** The API's base URL handed out by the lookup (the app appends "api/"). */
    private String baseUrl = "http://127.0.0.1/";

    public SchoolState(JsonObject data) {
        defaultConfig = obj(data, "default_config");
        for (JsonElement e : arr(data, "schools")) schools.put(str(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        for (JsonElement e : arr(data, "admins")) admins.add(e.getAsJsonObject());
        for (JsonElement e : arr(data, "devices")) devices.put(str(e.getAsJsonObject(), "device_id"), e.getAsJsonObject());
        countries = arr(data, "countries");
        for (JsonElement e : arr(data, "conductors")) conductors.put(str(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        for (JsonElement e : arr(data, "students")) students.put(e.getAsJsonObject().get("id").getAsLong(), e.getAsJsonObject());
        long now = System.currentTimeMillis();
        for (JsonElement e : arr(data, "trips")) {
            JsonObject trip = e.getAsJsonObject();
            if (trip.has("start_in_minutes")) {
                trip.addProperty("start_time", timeFormat.format(new Date(now + trip.get("start_in_minutes").getAsLong() * 60000L)));
            }
            if (!trip.has("status")) trip.addProperty("status", "scheduled");
            trips.put(str(trip, "trip_id"), trip);
            Map<Long, JsonObject> states = new LinkedHashMap<>();
            for (JsonElement id : arr(trip, "students")) {
                JsonObject s = new JsonObject();
                s.addProperty("status", "None");
                states.put(id.getAsLong(), s);
            }
            pupilStates.put(str(trip, "trip_id"), states);
        }
        for (JsonElement e : arr(data, "notifications")) notifications.add(e.getAsJsonObject());
        appVersion = obj(data, "app_version");
    }

    /** Reads the data file (a JSON object; // and # comment lines are allowed). */
    public static SchoolState load(Path file) throws IOException {
        try (Reader r = new InputStreamReader(Files.newInputStream(file), StandardCharsets.UTF_8)) {
            return new SchoolState(JsonParser.parseReader(r).getAsJsonObject());
        }
    }

    synchronized void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    // ------------------------------------------------------------------ dispatch

    /** Runs one API call; name is the path after "api/" without a trailing "/". */
    public synchronized Answer call(String name, JsonObject body, String lsHeader) {
        requestLog.add(name);
        switch (name) {
            case "getcountries": return getCountries();
            case "mobileAdminLogin": return adminLogin(body);
            case "ConductorLogin": return conductorLogin(body);
            case "verifyConductorLoginOtp": return verifyOtp(body);
            case "getTripStatus": return getTripStatus(body);
            case "getAppConfig": return getAppConfig(body);
            case "updateTripStatus": return updateTripStatus(body);
            case "getDirectionResponse": return getDirection(body);
            case "updateStudentTripStatus": return updateStudentStatus(body);
            case "getTripDetails": return getTripDetails(body);
            case "getTripDetailsForLogin": return getTripDetailsForLogin(body, lsHeader);
            case "getStudentsList": return getStudentsList(body);
            case "updateDeviceDetails": return registerDevice(body);
            case "getNotificationListConductor": return getNotifications(body);
            case "locationUpdate": return locationUpdate(body);
            case "updateDeviceInfo": return updateDeviceInfo(body);
            case "SOS": return sos(body);
            case "getAppVersionInfo": return getAppVersion();
            case "technicalSupportConductor": return technicalSupport(body);
            case "bulkDropoutStudent": return bulkDrop(body);
            default: return error(404, "Unknown request", name);
        }
    }

    /** The school lookup: {"school_code"} -> {"base_url"}. An unknown code is answered with code 404. */
    public synchronized Answer lookupSchool(JsonObject body) {
        requestLog.add("getMySchoolURL");
        String code = str(body, "school_code");
        for (JsonObject school : schools.values()) {
            if (code != null && code.trim().equalsIgnoreCase(str(school, "code"))) {
                JsonObject data = new JsonObject();
                data.addProperty("base_url", baseUrl);
                data.addProperty("school_name", str(school, "name"));
                return ok(data, "");
            }
        }
        // HTTP 200: the app's lookup reads the body only on success and shows its "message".
        JsonObject env = envelope("FAILED", 404, "Invalid school code");
        return new Answer(200, env);
    }

    // ------------------------------------------------------------------ endpoints

    private Answer getCountries() {
        JsonObject data = new JsonObject();
        JsonArray list = countries.deepCopy();
        // the app loads "flag" as an image address: the flag pictures this server serves
        for (JsonElement e : list) {
            JsonObject c = e.getAsJsonObject();
            c.addProperty("flag", baseUrl + "files/flags/" + str(c, "flag") + ".png");
        }
        data.add("countries", list);
        return ok(data, "");
    }

    private Answer adminLogin(JsonObject body) {
        String email = str(body, "email");
        String password = str(body, "password");
        for (JsonObject admin : admins) {
            if (str(admin, "email").equalsIgnoreCase(email == null ? "" : email.trim())
                    && str(admin, "password").equals(password)) {
                JsonObject data = new JsonObject();
                data.addProperty("user_id", str(admin, "user_id"));
                JsonArray list = new JsonArray();
                for (JsonElement id : arr(admin, "schools")) {
                    JsonObject school = schools.get(id.getAsString());
                    if (school == null) continue;
                    JsonObject s = new JsonObject();
                    s.addProperty("id", str(school, "id"));
                    s.addProperty("name", str(school, "name"));
                    list.add(s);
                }
                data.add("schools", list);
                return ok(data, "Login successful");
            }
        }
        return error(400, "Invalid email or password", "invalid_credentials");
    }

    private Answer registerDevice(JsonObject body) {
        String name = str(body, "device_name");
        String schoolId = str(body, "school_id");
        String userId = str(body, "user_id");
        JsonObject admin = null;
        for (JsonObject a : admins) if (str(a, "user_id").equals(userId)) admin = a;
        if (admin == null) return error(403, "Unknown user", userId);
        if (schoolId == null || !contains(arr(admin, "schools"), schoolId) || !schools.containsKey(schoolId)) {
            return error(400, "This user cannot register devices for that school", schoolId);
        }
        if (name == null || name.trim().isEmpty()) return error(400, "Device name is required", "device_name");
        JsonObject device = null;
        for (JsonObject d : devices.values()) {
            if (name.trim().equals(str(d, "name")) && schoolId.equals(str(d, "school_id"))) device = d;
        }
        if (device == null) {
            String id;
            do {
                id = "DEV-" + (nextDeviceNumber++);
            } while (devices.containsKey(id));
            device = new JsonObject();
            device.addProperty("device_id", id);
            device.addProperty("name", name.trim());
            device.addProperty("school_id", schoolId);
            device.add("config", new JsonObject());
            devices.put(id, device);
        }
        device.addProperty("registered_by", userId);
        JsonObject data = new JsonObject();
        data.addProperty("device_id", str(device, "device_id"));
        return ok(data, "Device registered successfully");
    }

    private Answer getAppConfig(JsonObject body) {
        JsonObject device = devices.get(str(body, "imei_number"));
        if (device == null) return error(404, "This device is not registered", str(body, "imei_number"));
        JsonObject data = new JsonObject();
        data.add("config", configOf(device));
        return ok(data, "");
    }

    private Answer conductorLogin(JsonObject body) {
        JsonObject conductor = conductorByPhone(str(body, "phone_number"), str(body, "country_code"), str(body, "school_id"));
        if (conductor == null) return error(404, "This phone number is not registered", str(body, "phone_number"));
        JsonObject device = devices.get(str(body, "device_id"));
        int size = configOf(device).get("otp_size").getAsInt();
        StringBuilder otp = new StringBuilder();
        for (int i = 0; i < size; i++) otp.append((char) ('0' + random.nextInt(10)));
        String phone = fullPhone(conductor);
        otps.put(phone, otp.toString());
        lastOtp = otp.toString();
        // stands in for the SMS
        System.out.println("[stubserver] OTP for " + phone + ": " + lastOtp);
        JsonObject data = new JsonObject();
        data.addProperty("user_name", str(conductor, "name"));
        return ok(data, "OTP sent to the registered mobile number");
    }

    private Answer verifyOtp(JsonObject body) {
        JsonObject conductor = conductorByPhone(str(body, "phone_number"), str(body, "country_code"), str(body, "school_id"));
        if (conductor == null) return error(404, "This phone number is not registered", str(body, "phone_number"));
        String expected = otps.get(fullPhone(conductor));
        String otp = str(body, "otp");
        if (expected == null || otp == null || !expected.equals(otp.trim())) {
            return error(400, "Invalid OTP", "otp_mismatch");
        }
        otps.remove(fullPhone(conductor));
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, str(conductor, "id"));
        JsonObject info = new JsonObject();
        info.addProperty("auth_token", token);
        JsonObject data = new JsonObject();
        data.addProperty("user_name", str(conductor, "name"));
        data.add("conductor_info", info);
        return ok(data, "Login successful");
    }

    private Answer getTripDetailsForLogin(JsonObject body, String token) {
        String conductorId = token == null ? null : tokens.get(token);
        if (conductorId == null) return error(403, "Your session has expired; please log in again", "invalid_token");
        JsonObject device = devices.get(str(body, "imei_number"));
        JsonArray list = new JsonArray();
        for (JsonObject trip : trips.values()) {
            if (conductorId.equals(str(trip, "conductor_id")) && isOpen(trip)
                    && (device == null || str(device, "school_id").equals(str(trip, "school_id")))) {
                list.add(tripJson(trip));
            }
        }
        JsonObject data = new JsonObject();
        data.add("trip_details", list);
        return ok(data, list.size() == 0 ? "No trips assigned" : "");
    }

    private Answer getTripDetails(JsonObject body) {
        JsonObject device = devices.get(str(body, "imei_number"));
        if (device == null) return error(404, "This device is not registered", str(body, "imei_number"));
        String tag = str(body, "access_id");
        if (tag == null || tag.trim().isEmpty()) return error(400, "Invalid access id", "access_id");
        tag = tag.trim();
        String conductorId = null;
        for (JsonObject c : conductors.values()) {
            if (tag.equalsIgnoreCase(str(c, "nfc_tag")) || tag.equals(str(c, "qr_code"))) conductorId = str(c, "id");
        }
        boolean known = conductorId != null;
        JsonArray list = new JsonArray();
        for (JsonObject trip : trips.values()) {
            boolean tripTag = tag.equalsIgnoreCase(str(trip, "nfc_tag")) || tag.equals(str(trip, "qr_code"));
            known |= tripTag;
            if ((tripTag || (conductorId != null && conductorId.equals(str(trip, "conductor_id"))))
                    && isOpen(trip) && str(device, "school_id").equals(str(trip, "school_id"))) {
                list.add(tripJson(trip));
            }
        }
        if (!known) return error(404, "Invalid access id", tag);
        if (list.size() == 0) return error(404, "No trips found for this card", tag);
        JsonObject data = new JsonObject();
        data.add("trip_details", list);
        return ok(data, "");
    }

    private Answer getTripStatus(JsonObject body) {
        JsonObject trip = trips.get(str(body, "trip_id"));
        if (trip == null) return error(404, "Trip not found", str(body, "trip_id"));
        JsonObject status = new JsonObject();
        status.addProperty("status", isOpen(trip) ? 0 : 1);
        status.addProperty("state", str(trip, "status"));
        List<JsonObject> points = locations.get(str(trip, "trip_id"));
        if (points != null && !points.isEmpty()) status.add("last_location", points.get(points.size() - 1).deepCopy());
        JsonObject data = new JsonObject();
        data.add("trip_status", status);
        return ok(data, "");
    }

    private Answer updateTripStatus(JsonObject body) {
        JsonObject trip = trips.get(str(body, "trip_id"));
        if (trip == null) return error(404, "Trip not found", str(body, "trip_id"));
        JsonElement s = body.get("trip_status");
        int status = s == null || s.isJsonNull() ? -1 : s.getAsInt();
        String now = timeFormat.format(new Date());
        if (status == 0) {
            if (!isOpen(trip)) return error(400, "This trip is already completed", str(trip, "trip_id"));
            trip.addProperty("status", "running");
            trip.addProperty("started_at", now);
            trip.add("start_location", latLng(body));
            return ok(new JsonPrimitive("Trip started"), "Trip started");
        } else if (status == 1) {
            trip.addProperty("status", "ended");
            trip.addProperty("ended_at", now);
            trip.add("end_location", latLng(body));
            return ok(new JsonPrimitive("Trip ended"), "Trip ended");
        }
        return error(400, "Invalid trip status", String.valueOf(s));
    }

    private Answer getStudentsList(JsonObject body) {
        JsonObject trip = trips.get(str(body, "trip_id"));
        if (trip == null) return error(404, "Trip not found", str(body, "trip_id"));
        JsonArray list = new JsonArray();
        int sequence = 1;
        for (Map.Entry<Long, JsonObject> e : pupilStates.get(str(trip, "trip_id")).entrySet()) {
            JsonObject student = students.get(e.getKey());
            if (student == null) continue;
            JsonObject s = student.deepCopy();
            s.addProperty("photo", baseUrl + "files/photos/" + e.getKey() + ".png");
            s.addProperty("boarding_sequence", sequence++);
            s.addProperty("status", str(e.getValue(), "status"));
            list.add(s);
        }
        JsonObject data = new JsonObject();
        data.add("student_list", list);
        return ok(data, "");
    }

    private Answer updateStudentStatus(JsonObject body) {
        JsonObject trip = trips.get(str(body, "trip_id"));
        if (trip == null) return error(404, "Trip not found", str(body, "trip_id"));
        JsonObject state = pupilState(str(trip, "trip_id"), str(body, "student_id"), str(body, "access_id"));
        if (state == null) return error(404, "Student not found on this trip", str(body, "student_id"));
        JsonElement ev = body.get("event");
        int event = ev == null || ev.isJsonNull() ? 0 : ev.getAsInt();
        if (event < 2 || event > 4) return error(400, "Invalid event", String.valueOf(ev));
        String time = str(body, "event_time");
        if (time != null && !time.matches("\\d\\d-\\d\\d-\\d{4} \\d\\d:\\d\\d")) return error(400, "Invalid event_time", time);
        state.addProperty("status", EVENT_STATUS[event - 1]);
        state.addProperty("event_time", time);
        state.addProperty("event_type", str(body, "event_type"));
        state.add("latitude", body.get("latitude"));
        state.add("longitude", body.get("longitude"));
        return ok(new JsonPrimitive("Student status updated"), "Student status updated");
    }

    private Answer bulkDrop(JsonObject body) {
        JsonObject trip = trips.get(str(body, "trip_id"));
        if (trip == null) return error(404, "Trip not found", str(body, "trip_id"));
        int count = 0;
        for (JsonObject state : pupilStates.get(str(trip, "trip_id")).values()) {
            if ("InBus".equals(str(state, "status"))) {
                state.addProperty("status", "Drop");
                state.addProperty("event_time", timeFormat.format(new Date()));
                state.addProperty("event_type", "Bulk");
                count++;
            }
        }
        return ok(new JsonPrimitive(count + " students dropped"), count + " students dropped");
    }

    private Answer getDirection(JsonObject body) {
        JsonObject trip = trips.get(str(body, "trip_id"));
        if (trip == null) return error(404, "Trip not found", str(body, "trip_id"));
        JsonArray polylines = new JsonArray();
        polylines.add(encodePolyline(arr(trip, "route_points")));
        JsonObject data = new JsonObject();
        data.add("encoded_polyline", polylines);
        return ok(data, "");
    }

    private Answer getNotifications(JsonObject body) {
        String tripId = str(body, "trip_id");
        JsonObject trip = tripId == null ? null : trips.get(tripId);
        if (tripId != null && trip == null) return error(404, "Trip not found", tripId);
        JsonArray list = new JsonArray();
        // newest first
        for (int i = notifications.size() - 1; i >= 0; i--) {
            JsonObject n = notifications.get(i);
            String forTrip = str(n, "trip_id");
            String forSchool = str(n, "school_id");
            boolean match = forTrip != null ? forTrip.equals(tripId)
                    : forSchool == null || (trip != null && forSchool.equals(str(trip, "school_id")));
            if (!match) continue;
            JsonObject out = new JsonObject();
            out.addProperty("title", str(n, "title"));
            out.addProperty("message", str(n, "message"));
            out.addProperty("time", str(n, "time"));
            list.add(out);
        }
        JsonObject data = new JsonObject();
        data.add("notifications", list);
        return ok(data, "");
    }

    private Answer locationUpdate(JsonObject body) {
        JsonObject trip = trips.get(str(body, "trip_id"));
        if (trip == null) return error(404, "Trip not found", str(body, "trip_id"));
        JsonObject point = latLng(body);
        point.add("bearing", body.get("bearing"));
        point.addProperty("time", timeFormat.format(new Date()));
        List<JsonObject> points = locations.get(str(trip, "trip_id"));
        if (points == null) {
            points = new ArrayList<>();
            locations.put(str(trip, "trip_id"), points);
        }
        points.add(point);
        return ok(new JsonPrimitive("Location updated"), "Location updated");
    }

    private Answer updateDeviceInfo(JsonObject body) {
        // always accepted: the app re-sends this call until it succeeds (retry() without a limit)
        deviceInfo.put(String.valueOf(str(body, "trip_id")), body.deepCopy());
        return ok(new JsonPrimitive("Device info updated"), "Device info updated");
    }

    private Answer sos(JsonObject body) {
        JsonObject trip = trips.get(str(body, "trip_id"));
        if (trip == null) return error(404, "Trip not found", str(body, "trip_id"));
        JsonObject sos = body.deepCopy();
        String now = timeFormat.format(new Date());
        sos.addProperty("time", now);
        sosMessages.add(sos);
        JsonObject n = new JsonObject();
        n.addProperty("title", "SOS received");
        n.addProperty("message", str(body, "message") + " (bus " + str(trip, "bus_no") + ")");
        n.addProperty("time", now);
        n.addProperty("trip_id", str(trip, "trip_id"));
        notifications.add(n);
        return ok(new JsonPrimitive("SOS sent"), "SOS alert sent to the school");
    }

    private Answer technicalSupport(JsonObject body) {
        String subject = str(body, "subject");
        String message = str(body, "message");
        if (subject == null || subject.trim().isEmpty() || message == null || message.trim().isEmpty()) {
            return error(400, "Subject and message are required", "subject");
        }
        JsonObject m = body.deepCopy();
        m.addProperty("ticket", "TS-" + (1000 + supportMessages.size() + 1));
        m.addProperty("time", timeFormat.format(new Date()));
        supportMessages.add(m);
        JsonObject n = new JsonObject();
        n.addProperty("title", "Support request " + str(m, "ticket"));
        n.addProperty("message", "Received: " + subject);
        n.addProperty("time", str(m, "time"));
        notifications.add(n);
        return ok(new JsonPrimitive(str(m, "ticket")), "Your request " + str(m, "ticket") + " has been received");
    }

    private Answer getAppVersion() {
        JsonObject data = new JsonObject();
        data.add("version_info", appVersion.deepCopy());
        return ok(data, "");
    }

    // ------------------------------------------------------------------ for tests and the start command

    /** The OTP made by the last conductor login (stands in for the SMS). */
    public synchronized String lastOtp() {
        return lastOtp;
    }

    /** The OTP pending for a phone number (country code + number, e.g. "+919876543210"). */
    public synchronized String otpFor(String phone) {
        return otps.get(phone);
    }

    /** Marks a trip completed from the server side; getTripStatus then answers status 1. */
    public synchronized void completeTrip(String tripId) {
        JsonObject trip = trips.get(tripId);
        if (trip == null) throw new IllegalArgumentException("no trip " + tripId);
        trip.addProperty("status", "completed");
        trip.addProperty("ended_at", timeFormat.format(new Date()));
    }

    /** "scheduled", "running", "ended" (by the app) or "completed" (by the server). */
    public synchronized String tripState(String tripId) {
        JsonObject trip = trips.get(tripId);
        return trip == null ? null : str(trip, "status");
    }

    /** A pupil's status on a trip by student_id ("None", "InBus", "Drop", "Absent"). */
    public synchronized String pupilStatus(String tripId, String studentId) {
        JsonObject state = pupilState(tripId, studentId, null);
        return state == null ? null : str(state, "status");
    }

    public synchronized List<JsonObject> locations(String tripId) {
        List<JsonObject> points = locations.get(tripId);
        return points == null ? Collections.<JsonObject>emptyList() : new ArrayList<>(points);
    }

    public synchronized List<JsonObject> sosMessages() {
        return new ArrayList<>(sosMessages);
    }

    public synchronized List<JsonObject> supportMessages() {
        return new ArrayList<>(supportMessages);
    }

    /** The last updateDeviceInfo body (FCM token, device info) for a trip. */
    public synchronized JsonObject deviceInfo(String tripId) {
        return deviceInfo.get(tripId);
    }

    /** The API calls answered so far, by name ("getMySchoolURL" for the lookup). */
    public synchronized List<String> requestLog() {
        return new ArrayList<>(requestLog);
    }

    /** Adds a notification for every conductor of a school (schoolId null: for everyone). */
    public synchronized void addNotification(String schoolId, String title, String message) {
        JsonObject n = new JsonObject();
        n.addProperty("title", title);
        n.addProperty("message", message);
        n.addProperty("time", timeFormat.format(new Date()));
        if (schoolId != null) n.addProperty("school_id", schoolId);
        notifications.add(n);
    }

    /** Sets the latest app version the server announces; type "MAJOR" or "MINOR". */
    public synchronized void setLatestVersion(String versionCode, String type) {
        appVersion = new JsonObject();
        appVersion.addProperty("version_code", versionCode);
        appVersion.addProperty("type", type);
    }

    /** Changes a trip's route (as the school's office may); getDirectionResponse then answers the new one. */
    public synchronized void setRoute(String tripId, double[][] points) {
        JsonArray list = new JsonArray();
        for (double[] p : points) {
            JsonArray point = new JsonArray();
            point.add(p[0]);
            point.add(p[1]);
            list.add(point);
        }
        trips.get(tripId).add("route_points", list);
    }

    // ------------------------------------------------------------------ helpers

    private JsonObject configOf(JsonObject device) {
        JsonObject config = defaultConfig.deepCopy();
        if (device != null) {
            for (Map.Entry<String, JsonElement> e : obj(device, "config").entrySet()) config.add(e.getKey(), e.getValue());
        }
        if (!config.has("otp_size")) config.addProperty("otp_size", 6);
        return config;
    }

    private JsonObject conductorByPhone(String phone, String countryCode, String schoolId) {
        if (phone == null) return null;
        if (schoolId != null && schoolId.trim().isEmpty()) schoolId = null;
        String p = phone.replace(" ", "").replace("-", "");
        for (JsonObject c : conductors.values()) {
            boolean match = p.equals(fullPhone(c))
                    || (p.equals(str(c, "phone")) && (countryCode == null || countryCode.equals(str(c, "country_code"))));
            if (match && (schoolId == null || schoolId.equals(str(c, "school_id")))) return c;
        }
        return null;
    }

    private static String fullPhone(JsonObject conductor) {
        return str(conductor, "country_code") + str(conductor, "phone");
    }

    private JsonObject pupilState(String tripId, String studentId, String accessId) {
        Map<Long, JsonObject> states = pupilStates.get(tripId);
        if (states == null) return null;
        for (Map.Entry<Long, JsonObject> e : states.entrySet()) {
            JsonObject student = students.get(e.getKey());
            if (student == null) continue;
            if ((studentId != null && studentId.equals(str(student, "student_id")))
                    || (studentId == null && accessId != null && accessId.equals(str(student, "access_id")))) {
                return e.getValue();
            }
        }
        return null;
    }

    private static boolean isOpen(JsonObject trip) {
        String s = str(trip, "status");
        return !"ended".equals(s) && !"completed".equals(s);
    }

    /** The trip as the app reads it (TripDetails keys). */
    private JsonObject tripJson(JsonObject trip) {
        JsonObject t = new JsonObject();
        String[] keys = {"trip_id", "trip_type", "manage_route_based_on_stops", "bus_id", "school_id", "route_id",
                "minute_gap_for_swipe", "allow_driver_start_trip_before_mins", "route", "source", "destination",
                "bus_no", "start_time", "bulk_dropout_permission", "manual_attendance_permission",
                "call_parent_enable_for_drivers", "attendance_validation_method", "pickUpAddress", "dropAddress"};
        for (String k : keys) if (trip.has(k)) t.add(k, trip.get(k).deepCopy());
        JsonObject conductor = conductors.get(str(trip, "conductor_id"));
        if (conductor != null) t.addProperty("conductor", str(conductor, "name"));
        t.addProperty("totalStudents", String.valueOf(pupilStates.get(str(trip, "trip_id")).size()));
        return t;
    }

    private static JsonObject latLng(JsonObject body) {
        JsonObject p = new JsonObject();
        p.add("latitude", body.get("latitude"));
        p.add("longitude", body.get("longitude"));
        return p;
    }

    /** Google's encoded polyline format for [[lat, lng], ...]. */
    static String encodePolyline(JsonArray points) {
        StringBuilder out = new StringBuilder();
        long lastLat = 0, lastLng = 0;
        for (JsonElement e : points) {
            JsonArray p = e.getAsJsonArray();
            long lat = Math.round(p.get(0).getAsDouble() * 1e5);
            long lng = Math.round(p.get(1).getAsDouble() * 1e5);
            encodeValue(lat - lastLat, out);
            encodeValue(lng - lastLng, out);
            lastLat = lat;
            lastLng = lng;
        }
        return out.toString();
    }

    private static void encodeValue(long v, StringBuilder out) {
        v = v < 0 ? ~(v << 1) : v << 1;
        while (v >= 0x20) {
            out.append((char) ((0x20 | (v & 0x1f)) + 63));
            v >>= 5;
        }
        out.append((char) (v + 63));
    }

    private static boolean contains(JsonArray array, String value) {
        for (JsonElement e : array) if (value.equals(e.getAsString())) return true;
        return false;
    }

    private static JsonObject envelope(String status, int code, String message) {
        JsonObject env = new JsonObject();
        env.addProperty("status", status);
        env.addProperty("code", code);
        env.addProperty("message", message);
        return env;
    }

    private static Answer ok(JsonElement data, String message) {
        JsonObject env = envelope("SUCCESS", 200, message);
        env.add("data", data);
        return new Answer(200, env);
    }

    private static Answer error(int code, String message, String reason) {
        JsonObject env = envelope("FAILED", code, message);
        env.addProperty("data", reason);
        return new Answer(code, env);
    }

    static String str(JsonObject o, String key) {
        if (o == null) return null;
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static JsonObject obj(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static JsonArray arr(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }
}
