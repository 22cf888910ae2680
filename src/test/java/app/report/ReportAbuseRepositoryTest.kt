/*
 * Tests for ReportAbuseRepository: each one subscribes an observer, fires one listener callback
 * and checks the value broadcast. Request 20030 maps to ReportAbuseModel and other codes to
 * CommonParser. Error text "1" and "0" map to network and service-failure messages, and an
 * unparseable body maps to a hidden dialog.
 */
package app.report

import com.arunthathiyarmatrimony.R
import com.domaininstance.data.model.CommonParser
import com.domaininstance.data.model.ReportAbuseModel
import com.domaininstance.utils.DialogHandler
import com.domaininstance.utils.ErrorHandler
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Response.success

class ReportAbuseRepositoryTest {
    /**
     * Returns the last argument the observer received while act ran, or null if nothing was
     * notified.
     */
    private fun notified(act: ReportAbuseRepository.() -> Unit): Any? {
        var got: Any? = null
        ReportAbuseRepository().apply { addObserver { _, arg -> got = arg } }.act()
        return got
    }

    @Test
    fun reportAbuseReply() =
        assertEquals(ReportAbuseModel("1", "ok"), notified { onReceiveResult(20030, success("""{"code":"1","message":"ok"}""")) })

    @Test
    fun otherReply() = assertEquals(CommonParser("2"), notified { onReceiveResult(1, success("""{"code":"2"}""")) })

    @Test
    fun errors() {
        assertEquals(ErrorHandler(0, R.string.network_msg), notified { onReceiveError(1, "1") })
        assertEquals(ErrorHandler(0, R.string.service_fail), notified { onReceiveError(1, "0") })
    }

    @Test
    fun unreadableReply() =
        assertEquals(DialogHandler(false, ""), notified { onReceiveResult(20030, success("not json")) })

    @Test
    fun apiServicesFromRetrofit() = assertTrue(Proxy.isProxyClass(ReportAbuseRepository().apiServices.javaClass))
}
