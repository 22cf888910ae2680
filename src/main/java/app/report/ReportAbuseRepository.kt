/*
 * Turns network callbacks into events for java.util.Observable observers. Every success, error or
 * parse failure produces exactly one notification: a parsed model, an ErrorHandler or a
 * DialogHandler. Nothing is cached, so observers must be registered before a response arrives.
 */
package app.report

import app.core.network.listener.ResultListener
import com.arunthathiyarmatrimony.R
import com.domaininstance.data.api.ApiServices
import com.domaininstance.data.api.RetrofitConnect
import com.domaininstance.data.model.CommonParser
import com.domaininstance.data.model.ReportAbuseModel
import com.domaininstance.utils.DialogHandler
import com.domaininstance.utils.ErrorHandler
import com.domaininstance.utils.ExceptionTrack
import com.domaininstance.utils.UrlGenerator
import java.util.Observable
import retrofit2.Response

class ReportAbuseRepository : Observable(), ResultListener {

    @JvmField
    val apiServices: ApiServices = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(1000))

    override fun onReceiveError(requestCode: Int, error: String) {
        try {
            // The error string "1" selects the network message, and any other string selects the
            // service-failure message.
            if (error == "1") {
                // Observable delivers only after setChanged, and notifyObservers clears the flag
                // again, so every notification needs its own call.
                setChanged()
                notifyObservers(ErrorHandler(0, R.string.network_msg))
            } else {
                setChanged()
                notifyObservers(ErrorHandler(0, R.string.service_fail))
            }
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
            setChanged()
            notifyObservers(DialogHandler(false, ""))
        }

    }

    override fun onReceiveResult(requestCode: Int, response: Response<*>) {
        try {
            // Report abuse request
            if (requestCode == 20030) {
                // Only request code 20030 is parsed as ReportAbuseModel; every other code is
                // parsed as CommonParser.
                val model: ReportAbuseModel = RetrofitConnect.getInstance().dataConvertor(response, ReportAbuseModel::class.java)
                setChanged()
                notifyObservers(model)
            } else {
                val commonParser = RetrofitConnect.getInstance().dataConvertor(response, CommonParser::class.java)
                setChanged()
                notifyObservers(commonParser)
            }
        } catch (e: Exception) {
            // A conversion failure is logged with the request code and raw response, then
            // observers still receive a DialogHandler built with false.
            ExceptionTrack.getInstance().TrackResponseCatch(e, requestCode.toString(), response)
            setChanged()
            notifyObservers(DialogHandler(false, ""))
        }

    }
}
