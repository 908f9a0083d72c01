/*
 * Holds shared constants in a companion object, so callers read them without implementing the
 * interface.
 */
package com.obnotix.common.util

interface IConstants {
    
    companion object {
        /**
         * Three seconds, in milliseconds.
         */
        val SPLASH_TIME: Long = (3 * 1000).toLong()
        val LOCKDOWN_THRESHOLD: Int = 3
        /**
         * Five minutes, in seconds: 300.
         */
        val LOCKDOWN_TIME_IN_SECOND: Int = (5 * 60)

        // Other Constants
        val BUNDLE_IS_FROM_SETTING: String = "BUNDLE_IS_FROM_SETTING"

        val BASE_URL = "https://com.example/"

    }
}
