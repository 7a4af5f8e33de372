/*
 * Holds a reassignable no-argument function that produces a T.
 */
package com.lorsaza.base.models

class Task<T>(var task: () -> T)
