/*
 * Wraps android.util.Log so that messages reach logcat only after init(true). Until then, or after
 * init(false), every call writes nothing and returns -1. The flag lives in the companion, so it is
 * shared by the whole process, and init must run before logging is wanted. The String.log and
 * Throwable.log extensions send text to the verbose level and throwables to the wtf level.
 */
package com.lorsaza.base.utils

class Log {
    companion object {
        /**
         * Starts as false, so logging stays off until init turns it on.
         */
        private var isDebug = false

        @JvmStatic
        fun init(isDebug: Boolean) {
            this.isDebug = isDebug
        }

        /**
         * When enabled, this returns whatever android.util.Log returns, which is the number of
         * bytes written. A return of -1 means the call was suppressed.
         */
        @JvmStatic
        fun v(tag: String, msg: String): Int {
            if (isDebug) {
                return android.util.Log.v(tag, msg)
            }

            return -1
        }

        @JvmStatic
        fun v(tag: String, msg: String?, tr: Throwable?): Int {
            if (isDebug) {
                return android.util.Log.v(tag, msg, tr)
            }

            return -1
        }

        @JvmStatic
        fun d(tag: String, msg: String): Int {
            if (isDebug) {
                return android.util.Log.d(tag, msg)
            }

            return -1
        }

        @JvmStatic
        fun d(tag: String, msg: String?, tr: Throwable?): Int {
            if (isDebug) {
                return android.util.Log.d(tag, msg, tr)
            }

            return -1
        }

        @JvmStatic
        fun i(tag: String, msg: String): Int {
            if (isDebug) {
                return android.util.Log.i(tag, msg)
            }

            return -1
        }

        @JvmStatic
        fun i(tag: String, msg: String?, tr: Throwable?): Int {
            if (isDebug) {
                return android.util.Log.i(tag, msg, tr)
            }

            return -1
        }

        @JvmStatic
        fun w(tag: String, msg: String): Int {
            if (isDebug) {
                return android.util.Log.w(tag, msg)
            }

            return -1
        }

        @JvmStatic
        fun w(tag: String, msg: String?, tr: Throwable?): Int {
            if (isDebug) {
                return android.util.Log.w(tag, msg, tr)
            }

            return -1
        }

        /**
         * This overload takes no message, so only the throwable's stack trace is logged.
         */
        @JvmStatic
        fun w(tag: String, tr: Throwable?): Int {
            if (isDebug) {
                return android.util.Log.w(tag, tr)
            }

            return -1
        }

        @JvmStatic
        fun e(tag: String, msg: String): Int {
            if (isDebug) {
                return android.util.Log.e(tag, msg)
            }

            return -1
        }

        @JvmStatic
        fun e(tag: String, msg: String?, tr: Throwable?): Int {
            if (isDebug) {
                return android.util.Log.e(tag, msg, tr)
            }

            return -1
        }

        @JvmStatic
        fun wtf(tag: String, msg: String?): Int {
            if (isDebug) {
                return android.util.Log.wtf(tag, msg)
            }

            return -1
        }

        @JvmStatic
        fun wtf(tag: String, msg: String?, tr: Throwable?): Int {
            if (isDebug) {
                return android.util.Log.wtf(tag, msg, tr)
            }

            return -1
        }

        /**
         * This throwable parameter is non-null, unlike the others, and Throwable.log resolves to
         * this overload.
         */
        @JvmStatic
        fun wtf(tag: String, tr: Throwable): Int {
            if (isDebug) {
                return android.util.Log.wtf(tag, tr)
            }

            return -1
        }

        // Extensions
        fun String.log(tag: String) {
            // Declared inside the companion, this extension is visible only where Log's companion
            // members are in scope, for example through an import.
            v(tag, this)
        }

        fun Throwable.log(tag: String) {
            // Logs this throwable's stack trace at the wtf level, subject to the same debug flag
            // as every other call.
            wtf(tag, this)
        }
    }
}
