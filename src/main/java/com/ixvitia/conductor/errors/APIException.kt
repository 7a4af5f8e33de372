/*
 * Exception carrying an optional API Error, always with message "API Failed".
 */
package com.ixvitia.conductor.errors

import com.ixvitia.conductor.api.model.Error

class APIException(val error: Error?): Exception("API Failed")
