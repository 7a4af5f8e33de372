/*
 * Gson model of a country list; each Country has a name, a code and a flag, and all of them stay
 * null when their keys are absent.
 */
package com.ixvitia.conductor.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CountryListData {
    @Expose
    @SerializedName("countries")
    var countries: List<Country>? = null

    class Country {
        @Expose
        @SerializedName("name")
        var name: String? = null

        @Expose
        @SerializedName("code")
        var code: String? = null

        @Expose
        @SerializedName("flag")
        var flag: String? = null
    }
}
