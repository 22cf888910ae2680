/*
 * Callbacks that deliver a request's Retrofit response or error text, keyed by request code.
 */
package app.core.network.listener

import retrofit2.Response

interface ResultListener {
    fun onReceiveResult(requestCode: Int, response: Response<*>)

    fun onReceiveError(requestCode: Int, error: String)
}
