/*
 * Value types that carry error and dialog results to observers, plus exception logging and a base
 * service URL read from a system property.
 */
package com.domaininstance.utils

import retrofit2.Response

data class ErrorHandler(val type: Int, val message: Int)

data class DialogHandler(val show: Boolean, val message: String)

object ExceptionTrack {
    fun getInstance() = this

    fun TrackLog(e: Exception) = e.printStackTrace()

    fun TrackResponseCatch(e: Exception, requestCode: String, response: Response<*>) {
        System.err.println("request $requestCode, status ${response.code()}")
        e.printStackTrace()
    }
}

object UrlGenerator {
    /**
     * The type argument is ignored: the service.url system property is used if set, otherwise the
     * local default.
     */
    fun getRetrofitBaseUrl(type: Int): String = System.getProperty("service.url", "http://localhost:8080/")
}
