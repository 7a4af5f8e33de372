/*
 * Exception type with a fixed message for the NFC-unavailable case.
 */
package com.ixvitia.conductor.errors

class NFCNotAvailableException : Exception("NFC Not Available Exception")
