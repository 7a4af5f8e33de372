/*
 * Holds two values of independent types as one immutable pair.
 */
package com.ixvitia.conductor.models.helpers

class TwoData<T, Z>(val t: T, val z: Z)
