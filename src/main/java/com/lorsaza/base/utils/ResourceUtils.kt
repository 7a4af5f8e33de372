/*
 * Walks the pull-parser events once, holding the current entry's key and text between events and
 * storing the pair on the entry's end tag.
 */
package com.lorsaza.base.utils

import android.content.Context
import androidx.annotation.XmlRes
import org.xmlpull.v1.XmlPullParser

object ResourceUtils {

    /**
     * Reads an XML resource of the form
     * `<map><entry key="k1">value 1</entry><entry key="k2">value 2</entry></map>`
     * into a map that keeps the entries in file order. Returns null when the resource has no map.
     */
    fun getHashMapResource(context: Context, @XmlRes hashMapResId: Int): Map<String, String>? {
        var map: LinkedHashMap<String, String>? = null
        val parser = context.resources.getXml(hashMapResId)
        var key: String? = null
        var value: String? = null
        try {
            var eventType = parser.eventType
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG) {
                    // Each map start tag begins a fresh map, so only entries after the last one
                    // are returned.
                    if (parser.name == "map") {
                        map = LinkedHashMap()
                    } else if (parser.name == "entry") {
                        // An entry without a key attribute leaves key null, so its text and end
                        // tag are ignored.
                        key = parser.getAttributeValue(null, "key")
                        value = null
                    }
                } else if (eventType == XmlPullParser.TEXT) {
                    if (key != null) value = parser.text
                } else if (eventType == XmlPullParser.END_TAG) {
                    if (parser.name == "entry" && key != null) {
                        // An empty entry is stored as an empty string; a repeated key keeps its
                        // first position but takes the later value.
                        map?.put(key, value ?: "")
                        key = null
                        value = null
                    }
                }
                eventType = parser.next()
            }
        } finally {
            // Closing in finally releases the parser even when parsing throws.
            parser.close()
        }
        return map
    }
}
