/*
 * Builds Retrofit proxies for the ApiServices interface using one shared Gson. The same Gson then
 * turns the string form of a response body into a model class.
 */
package com.domaininstance.data.api

import com.google.gson.Gson
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

interface ApiServices

object RetrofitConnect {
    private val gson = Gson()

    fun getInstance() = this

    /**
     * Each call builds a new Retrofit and proxy. Retrofit rejects a baseUrl that does not end in a
     * slash.
     */
    fun retrofit(baseUrl: String): ApiServices = Retrofit.Builder().baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create(gson)).build().create(ApiServices::class.java)

    // A JsonObject body gives its JSON by toString.
    fun <T> dataConvertor(response: Response<*>, type: Class<T>): T = gson.fromJson(response.body().toString(), type)
}
