/*
 * Email and password login body; both are non-null, so callers must always supply values.
 */
package com.ixvitia.conductor.models.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LoginRequest(
    @field:Expose
    @field:SerializedName("email")
    var email: String,
    @field:Expose
    @field:SerializedName("password")
    var password: String
)
