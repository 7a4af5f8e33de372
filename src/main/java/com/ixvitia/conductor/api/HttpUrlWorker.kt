/*
 * Posts one JSON object to a fixed URL with HttpURLConnection and hands the parsed JSON reply to a
 * CallBack. execute runs doInBackground and sendPost on the calling thread, blocking until the
 * reply is read; onResponse fires only for a non-null result, while onFail gets any exception from
 * connecting, writing, reading or parsing.
 */
package com.ixvitia.conductor.api

import org.json.JSONObject
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.Charset

class HttpUrlWorker(url: String, private val callback : CallBack) {

    val url: URL = URL(url)

    fun execute(vararg params: JSONObject?) {

        val result = doInBackground(*params)
        if (result != null){
            callback.onResponse(result)
        }
    }

    /**
     * On any failure onFail is called and null is returned, so execute does not call onResponse.
     */
    private fun sendPost(json: JSONObject): JSONObject? {
        var jsonObject = JSONObject()
        try {
            with(url.openConnection() as HttpURLConnection) {
                requestMethod = "POST"
                setRequestProperty("Content-Type", "application/json; utf-8")
                setRequestProperty("Accept", "application/json")

                doOutput = true

                outputStream.use { os ->
                    val input: ByteArray = "$json".toByteArray(Charset.forName("utf-8"))
                    os.write(input, 0, input.size)
                }

                // For an HTTP error status, inputStream throws, so those replies end in onFail.
                BufferedReader(InputStreamReader(inputStream, "utf-8")).use { br ->
                    val response = StringBuilder()
                    var responseLine: String?
                    while (br.readLine().also { responseLine = it } != null) {
                        // Lines are trimmed and joined with no separator before parsing.
                        response.append(responseLine!!.trim { it <= ' ' })
                    }
                    jsonObject = JSONObject(response.toString())
                }

            }

        } catch (ex: Exception) {
            callback.onFail(ex)
            return null
        }
        return jsonObject
    }

    private fun doInBackground(vararg url: JSONObject?): JSONObject? {
        // Only the first argument is sent; a null first argument means no request and no callback.
        if (url[0] != null) {
            return sendPost(url[0]!!)
        }
        return null
    }

    interface CallBack{
        fun onResponse(result : JSONObject)
        fun onFail(ex: Exception)
    }
}
