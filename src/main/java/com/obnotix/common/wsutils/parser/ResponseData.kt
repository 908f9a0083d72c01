/*
 * Parses a JSON array string, either the stored response field or a passed string, into a typed
 * list with Gson, using a ListParameterizedType built from the element class.
 */
package com.obnotix.common.wsutils.parser

import com.google.gson.Gson

class ResponseData {
    var response: String? = null

    fun <T> getData(c: Class<T>): List<T>? {
        val type = ListParameterizedType(c)
        return Gson().fromJson(response, type)
    }

    companion object {
        fun <T> getData(c: Class<T>, response: String): List<T>? {
            val type = ListParameterizedType(c)
            return Gson().fromJson(response, type)
        }
    }
}
