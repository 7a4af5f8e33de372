/*
 * Three API states, stored by name through APIStatusConverter.
 */
package com.ixvitia.conductor.dataprovider.db.tables

enum class APIStatus {
    SEND,
    FAIL,
    NONE
}
