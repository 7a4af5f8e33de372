/*
 * Lazily creates one T on the first getInstance call and returns that same object afterwards, so
 * arguments passed on later calls are ignored.
 */
package com.lorsaza.base.models

open class SingletonHelper<T,A>(creator: (A) -> T) {

    @Volatile
    private var instance: T? = null
    private var creator: ((A) -> T)? = creator

    fun getInstance(arg: A): T {
        val current = instance
        if (current != null) {
            return current
        }

        // Double-checked locking; the creator is released once the instance exists
        return synchronized(this) {
            val existing = instance
            if (existing != null) {
                existing
            } else {
                // If the creator throws, nothing is stored and the creator is kept, so a later
                // call retries.
                val created = creator!!.invoke(arg)
                instance = created
                creator = null
                created
            }
        }
    }
}
