/*
 * Receives attribution results from the AppsFlyer SDK and only logs them at debug level. Each key
 * and value of a conversion or app-open map goes on its own line, and both failure callbacks log
 * the error message.
 */
package app.core

import android.util.Log
import com.appsflyer.AppsFlyerConversionListener
import com.mivetia.frame.utils.log.LogUtil

class AttributionListener : AppsFlyerConversionListener {
    override fun onConversionDataSuccess(conversionData: Map<String, Any?>) {
        for (s in conversionData.keys) {
            LogUtil.log(Log.DEBUG, "LOG_TAG", "attribute: " + s + " = " + conversionData[s])
        }
    }

    override fun onConversionDataFail(errorMessage: String) {
        LogUtil.log(Log.DEBUG, "LOG_TAG", "error getting conversion data: $errorMessage")
    }

    override fun onAppOpenAttribution(conversionData: Map<String, String>) {
        for (s in conversionData.keys) {
            LogUtil.log(Log.DEBUG, "LOG_TAG", "attribute: " + s + " = " + conversionData[s])
        }
    }

    override fun onAttributionFailure(errorMessage: String) {
        LogUtil.log(Log.DEBUG, "LOG_TAG", "error onAttributionFailure : $errorMessage")
    }
}
