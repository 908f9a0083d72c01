/*
 * Declares one private Retrofit reference that starts as null, and nothing else.
 */
package com.obnotix.service.api

import retrofit2.Retrofit

object ApiClient {
    private var retrofit: Retrofit? = null
}
