/*
 * Pairs an Intent with an optional payload of any type.
 */
package com.lorsaza.base.models

import android.content.Intent

open class Action(val task: Intent, val any: Any?)
