/*
 * Validates input shapes: email by the platform pattern, phone by digits and length, password by
 * length only.
 */
package com.obnotix.common.util

import android.util.Patterns

/**
 *  Utility for validations
 *
 */

fun isValidEmail(emailString: String): Boolean {
    return Patterns.EMAIL_ADDRESS.matcher(emailString).matches()
}

fun isValidPhoneNumber(phoneNumber: String): Boolean {
    return phoneNumber.matches("[0-9]*".toRegex()) && (phoneNumber.length in 10..12)
}


fun String.isValidPassword():Boolean {
    return  length in 8..15
}
