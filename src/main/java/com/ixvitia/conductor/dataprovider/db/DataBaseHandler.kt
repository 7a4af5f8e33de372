/*
 * Keeps the running trip in SQLite, in three tables: students, parents keyed back to student ids,
 * and downloaded image paths with expiry times. Loading a trip wipes students and parents and
 * reinserts them in one transaction. Check-in, check-out and absent updates then overwrite status,
 * time, manual flag and coordinates on a single student row. A separate API status column for each
 * direction records whether that change reached the server. Reads go through queryStudents and
 * queryImages, which map each cursor row field by field and turn SQL NULL into null through small
 * Cursor helpers.
 */
package com.ixvitia.conductor.dataprovider.db

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.ixvitia.conductor.BuildConfig
import com.ixvitia.conductor.dataprovider.db.tables.APIStatus
import com.ixvitia.conductor.dataprovider.db.tables.APIStatusConverter
import com.ixvitia.conductor.dataprovider.db.tables.ImageReferenceTable
import com.ixvitia.conductor.dataprovider.db.tables.ParentTable
import com.ixvitia.conductor.dataprovider.db.tables.Status
import com.ixvitia.conductor.dataprovider.db.tables.StatusConverter
import com.ixvitia.conductor.dataprovider.db.tables.StudentTable
import com.ixvitia.conductor.models.Location
import com.ixvitia.conductor.models.Student
import com.ixvitia.conductor.models.TripType

/**
 * Blocking access to the local database: the students and parents of the running trip and the
 * downloaded image paths. Callers wrap the calls in Singles and keep them off the main thread.
 */
class DataBaseHandler(context: Context) :
    SQLiteOpenHelper(context, BuildConfig.DB_NAME, null, BuildConfig.DB_VERSION) {

    /**
     * id is INTEGER PRIMARY KEY without AUTOINCREMENT, so it takes the student's own id and also
     * serves as the rowid that reads are ordered by.
     */
    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE $STUDENT (id INTEGER PRIMARY KEY, student_id TEXT, access_id TEXT, name TEXT, " +
                "image_remote TEXT, division TEXT, student_class TEXT, location_name TEXT, latitude REAL, " +
                "longitude REAL, school TEXT, boarding_sequence INTEGER, status TEXT NOT NULL, " +
                "guardian_count INTEGER NOT NULL, trip_type TEXT, check_in_time INTEGER NOT NULL, " +
                "check_out_time INTEGER NOT NULL, check_in_manual INTEGER NOT NULL, " +
                "check_out_manual INTEGER NOT NULL, check_in_lat REAL, check_in_long REAL, " +
                "check_out_lat REAL, check_out_long REAL, check_in_api_status TEXT NOT NULL, " +
                "check_out_api_status TEXT NOT NULL)"
        )
        // Parent rows point at the student's numeric id, not at the student_id text column.
        db.execSQL(
            "CREATE TABLE $PARENT (id INTEGER PRIMARY KEY AUTOINCREMENT, student_id INTEGER NOT NULL, " +
                "name TEXT, phone TEXT)"
        )
        // expire_on is compared against System.currentTimeMillis() by the expiry queries below.
        db.execSQL(
            "CREATE TABLE $IMAGE (id INTEGER PRIMARY KEY AUTOINCREMENT, url TEXT, local_path TEXT, " +
                "expire_on INTEGER NOT NULL)"
        )
    }

    /**
     * Every upgrade discards all stored students, parents and image paths, whatever the old
     * version was, and recreates the tables empty.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        db.execSQL("DROP TABLE IF EXISTS $STUDENT")
        db.execSQL("DROP TABLE IF EXISTS $PARENT")
        db.execSQL("DROP TABLE IF EXISTS $IMAGE")
        onCreate(db)
    }

    // ---- students and parents ----

    /**
     * Replaces the stored trip with the given students and their parents, in one transaction.
     */
    fun clearDBandAddStudents(students: List<Student>, tripType: TripType?): Boolean {
        val db = writableDatabase
        db.beginTransaction()
        try {
            // Students and parents are cleared inside the same transaction, so a failing insert
            // rolls back to the previous trip instead of leaving it half-replaced.
            db.delete(STUDENT, null, null)
            db.delete(PARENT, null, null)
            students.forEach { student ->
                val parents = listOfNotNull(student.parent1, student.parent2, student.parent3)
                // insertOrThrow throws on a constraint failure, such as two students sharing an
                // id. The exception skips setTransactionSuccessful, so endTransaction rolls back
                // and the error reaches the caller.
                db.insertOrThrow(STUDENT, null, ContentValues().apply {
                    put("id", student.id)
                    put("student_id", student.studentId)
                    put("access_id", student.accessId)
                    put("name", student.firstName)
                    put("image_remote", student.imageRemote)
                    put("division", student.studentDivision)
                    put("student_class", student.studentClass)
                    put("location_name", student.locationName)
                    // A missing location stores NULL in both coordinate columns.
                    put("latitude", student.location?.latitude)
                    put("longitude", student.location?.longitude)
                    put("school", student.school)
                    put("boarding_sequence", student.boardingSequence)
                    put("status", StatusConverter.fromStatus(student.status))
                    // The count of non-null parent slots, from 0 to 3, which matches the number of
                    // parent rows inserted below.
                    put("guardian_count", parents.size)
                    // Stored as the enum name and read back with TripType.valueOf; a null trip
                    // type stays NULL.
                    put("trip_type", tripType?.name)
                    put("check_in_time", student.checkInTime)
                    put("check_out_time", student.checkOutTime)
                    // Booleans are stored as 0 and 1, and queryStudents reads only 1 as true.
                    put("check_in_manual", false)
                    put("check_out_manual", false)
                    // Both directions start at NONE, so getCheckInOutStudentList, which looks for
                    // FAIL, returns none of the freshly loaded students.
                    put("check_in_api_status", APIStatusConverter.fromStatus(APIStatus.NONE))
                    put("check_out_api_status", APIStatusConverter.fromStatus(APIStatus.NONE))
                })
                parents.forEach { parent ->
                    db.insertOrThrow(PARENT, null, ContentValues().apply {
                        put("student_id", student.id)
                        put("name", parent.name)
                        put("phone", parent.phone)
                    })
                }
            }
            db.setTransactionSuccessful()
        } finally {
            // Commits only if setTransactionSuccessful was reached.
            db.endTransaction()
        }
        // Returns true whenever no exception escaped; failures show up as exceptions, never as
        // false.
        return true
    }

    /**
     * Removes the trip's students and parents; downloaded image paths stay until they expire.
     */
    fun deleteAllData(): Boolean {
        val db = writableDatabase
        db.beginTransaction()
        try {
            db.delete(STUDENT, null, null)
            db.delete(PARENT, null, null)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
        return true
    }

    fun getStudents(): List<Student> =
        queryStudents(null, null).map { it.toStudent() }

    /**
     * COUNT(*) always yields one row; the 0 fallback only covers an empty cursor.
     */
    fun getStudentCount(): Int =
        readableDatabase.rawQuery("SELECT COUNT(*) FROM $STUDENT", null).use { cursor ->
            if (cursor.moveToFirst()) cursor.getInt(0) else 0
        }

    /**
     * The student with this access (card) id or student id; a blank row when none matches.
     */
    fun getStudent(studentId: String): StudentTable =
        queryStudents("access_id = ? OR student_id = ?", arrayOf(studentId, studentId)).firstOrNull()
            ?: StudentTable()

    /**
     * Ordered by the autoincrement id, so parents come back in insertion order: parent1, then
     * parent2, then parent3, for whichever are present.
     */
    fun getParentByStudentId(studentId: Long): List<ParentTable> =
        readableDatabase.query(
            PARENT, null, "student_id = ?", arrayOf(studentId.toString()), null, null, "id"
        ).use { cursor ->
            val list = ArrayList<ParentTable>()
            while (cursor.moveToNext()) {
                list.add(
                    ParentTable(
                        id = cursor.getLong(cursor.getColumnIndexOrThrow("id")),
                        studentId = cursor.getLong(cursor.getColumnIndexOrThrow("student_id")),
                        name = cursor.string("name"),
                        phone = cursor.string("phone")
                    )
                )
            }
            list
        }

    /**
     * Returns false when no row has this id. The check-out columns are untouched, so a later
     * check-out keeps the check-in data.
     */
    fun markStudentCheckIn(studentId: Long, isManual: Boolean, location: Location?, time: Long): Boolean =
        updateStudent(studentId, ContentValues().apply {
            put("status", StatusConverter.fromStatus(Status.InBus))
            put("check_in_time", time)
            put("check_in_manual", isManual)
            put("check_in_lat", location?.latitude)
            // A null location writes NULL, overwriting the coordinates from any earlier check-in.
            put("check_in_long", location?.longitude)
        })

    /**
     * Sets status Drop; the check-in time and coordinates stay as they were.
     */
    fun markStudentCheckOut(studentId: Long, isManual: Boolean, location: Location?, time: Long): Boolean =
        updateStudent(studentId, ContentValues().apply {
            put("status", StatusConverter.fromStatus(Status.Drop))
            put("check_out_time", time)
            put("check_out_manual", isManual)
            put("check_out_lat", location?.latitude)
            put("check_out_long", location?.longitude)
        })

    /**
     * Absent is kept in the check-in columns, as it is sent with the check-in time and re-sent
     * as a check-in.
     */
    fun markStudentAbsent(studentId: Long, location: Location?, time: Long): Boolean =
        updateStudent(studentId, ContentValues().apply {
            put("status", StatusConverter.fromStatus(Status.Absent))
            put("check_in_time", time)
            // An absence is always recorded as manual.
            put("check_in_manual", true)
            put("check_in_lat", location?.latitude)
            put("check_in_long", location?.longitude)
        })

    /**
     * Records whether the student's last status change reached the server: InBus and Absent in
     * the check-in column, any other status in the check-out column.
     */
    fun setStudentStatusApiSendStatus(student: Student, apiStatus: APIStatus): Boolean =
        updateStudent(student.id, ContentValues().apply {
            val column = when (student.status) {
                Status.InBus, Status.Absent -> "check_in_api_status"
                else -> "check_out_api_status"
            }
            // The row is matched by student.id, so this returns false once the row is gone, for
            // example after deleteAllData.
            put(column, APIStatusConverter.fromStatus(apiStatus))
        })

    /**
     * Only the students whose check-in or check-out failed to reach the server.
     */
    fun getCheckInOutStudentList(): List<StudentTable> =
        queryStudents(
            "check_in_api_status = ? OR check_out_api_status = ?",
            arrayOf(APIStatus.FAIL.name, APIStatus.FAIL.name)
        )

    /**
     * True when a row matched; id is the primary key, so at most one row changes.
     */
    private fun updateStudent(studentId: Long, values: ContentValues): Boolean =
        writableDatabase.update(STUDENT, values, "id = ?", arrayOf(studentId.toString())) > 0

    /**
     * Ordered by rowid, which is the id column itself, so students come back in ascending id order
     * rather than by boarding sequence.
     */
    private fun queryStudents(selection: String?, selectionArgs: Array<String>?): List<StudentTable> =
        readableDatabase.query(STUDENT, null, selection, selectionArgs, null, null, "rowid").use { cursor ->
            val list = ArrayList<StudentTable>()
            while (cursor.moveToNext()) {
                // SQL NULLs become null for optional fields. Status falls back to None, counts and
                // times to 0, manual flags to false and API statuses to NONE. A trip_type that is
                // not a TripType name makes valueOf throw.
                list.add(
                    StudentTable(
                        id = cursor.getLong(cursor.getColumnIndexOrThrow("id")),
                        studentId = cursor.string("student_id"),
                        accessId = cursor.string("access_id"),
                        name = cursor.string("name"),
                        imageRemote = cursor.string("image_remote"),
                        division = cursor.string("division"),
                        studentClass = cursor.string("student_class"),
                        locationName = cursor.string("location_name"),
                        latitude = cursor.float("latitude"),
                        longitude = cursor.float("longitude"),
                        school = cursor.string("school"),
                        boardingSequence = cursor.int("boarding_sequence"),
                        status = StatusConverter.toStatus(cursor.string("status") ?: Status.None.name),
                        guardianCount = cursor.int("guardian_count") ?: 0,
                        tripType = cursor.string("trip_type")?.let { TripType.valueOf(it) },
                        checkInTime = cursor.long("check_in_time") ?: 0,
                        checkOutTime = cursor.long("check_out_time") ?: 0,
                        isCheckInManual = cursor.int("check_in_manual") == 1,
                        isCheckOutManual = cursor.int("check_out_manual") == 1,
                        checkInLat = cursor.float("check_in_lat"),
                        checkInLong = cursor.float("check_in_long"),
                        checkOutLat = cursor.float("check_out_lat"),
                        checkOutLong = cursor.float("check_out_long"),
                        isCheckInAPIStatus = APIStatusConverter.toStatus(
                            cursor.string("check_in_api_status") ?: APIStatus.NONE.name
                        ),
                        isCheckOutAPIStatus = APIStatusConverter.toStatus(
                            cursor.string("check_out_api_status") ?: APIStatus.NONE.name
                        )
                    )
                )
            }
            list
        }

    // ---- image paths ----

    fun getAllImagePath(): Array<ImageReferenceTable> =
        queryImages(null, null)

    /**
     * Strictly earlier than now: an entry that expires in this very millisecond is not yet
     * returned.
     */
    fun getExpiredImagePaths(): Array<ImageReferenceTable> =
        queryImages("expire_on < ?", arrayOf(System.currentTimeMillis().toString()))

    fun deleteExpiredImagePaths(): Boolean {
        // Returns true whether or not any rows were deleted.
        writableDatabase.delete(IMAGE, "expire_on < ?", arrayOf(System.currentTimeMillis().toString()))
        return true
    }

    fun addImagePath(url: String, path: String): Boolean {
        // expireOn is whatever ImageReferenceTable supplies when the entry is built from the url
        // and path alone.
        val image = ImageReferenceTable(url = url, localPath = path)
        // insert reports failure by returning -1 instead of throwing, which becomes false here.
        return writableDatabase.insert(IMAGE, null, ContentValues().apply {
            put("url", image.url)
            put("local_path", image.localPath)
            put("expire_on", image.expireOn)
        }) != -1L
    }

    /**
     * Ordered by the autoincrement id, which is insertion order.
     */
    private fun queryImages(selection: String?, selectionArgs: Array<String>?): Array<ImageReferenceTable> =
        readableDatabase.query(IMAGE, null, selection, selectionArgs, null, null, "id").use { cursor ->
            val list = ArrayList<ImageReferenceTable>()
            while (cursor.moveToNext()) {
                list.add(
                    ImageReferenceTable(
                        id = cursor.getLong(cursor.getColumnIndexOrThrow("id")),
                        url = cursor.string("url"),
                        localPath = cursor.string("local_path"),
                        expireOn = cursor.long("expire_on") ?: 0
                    )
                )
            }
            // Copied into an array because the image methods return Array rather than List.
            list.toTypedArray()
        }

    /**
     * getColumnIndexOrThrow fails at once on a missing column, and isNull is checked first so that
     * NULL is not read as a value such as 0 or an empty result.
     */
    private fun Cursor.string(column: String): String? =
        getColumnIndexOrThrow(column).let { if (isNull(it)) null else getString(it) }

    private fun Cursor.int(column: String): Int? =
        getColumnIndexOrThrow(column).let { if (isNull(it)) null else getInt(it) }

    private fun Cursor.long(column: String): Long? =
        getColumnIndexOrThrow(column).let { if (isNull(it)) null else getLong(it) }

    private fun Cursor.float(column: String): Float? =
        getColumnIndexOrThrow(column).let { if (isNull(it)) null else getFloat(it) }

    /**
     * Table names shared by the schema and every query.
     */
    companion object {
        private const val STUDENT = "student"
        private const val PARENT = "parent"
        private const val IMAGE = "image_reference"
    }
}
