/*
 * Turns the server's log-configuration response into an analytics log client. On success it reads
 * the credentials, endpoint, project and logstore from the entity and builds a LogProducerConfig
 * on the Analytics singleton with fixed tags and limits. It then creates the LogProducerClient
 * from that config. Errors are only logged, and Analytics is left as it was.
 */
package app.core

import android.util.Log
import app.sports.util.Analytics
import app.net.rx.ApiException
import app.net.rx.ApiObserver
import com.aliyun.sls.android.producer.LogProducerClient
import com.aliyun.sls.android.producer.LogProducerConfig
import com.mivetia.frame.application.BaseApplication
import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.frame.utils.log.LogUtil
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.model.LogConfigEntity
import gsonadapter.ToastUtils
import java.util.TimeZone

class LogConfigCallback : ApiObserver<Any?>() {
    override fun onSuccess(data: Any?, processed: Boolean) {
        val response = data as ApiBaseResponse<LogConfigEntity>?
        val analytics = Analytics.getInstance()
        val context = AppApplication.getContext()
        // The response, its entity, accessKeyId, accessKey, logstore and project must be non-null,
        // or !! throws NullPointerException before any config is set; endpoint is passed through
        // as it is.
        val accessKeyId = response!!.entity!!.accessKeyId!!
        val accessKey = response.entity!!.accessKey!!
        val logstore = response.entity!!.logstore!!
        val endpoint = response.entity!!.endpoint
        val project = response.entity!!.project!!
        analytics.config = LogProducerConfig(endpoint, project, logstore, accessKeyId, accessKey)
        analytics.config.setTopic("android")
        // Every log carries four tags: platform, app version, default time-zone id and device
        // name.
        analytics.config.addTag("platform", "android")
        analytics.config.addTag("version", ToastUtils.getVersionName(BaseApplication.instance))
        analytics.config.addTag("timezone", TimeZone.getDefault().id)
        analytics.config.addTag("device_id", ToastUtils.getDeviceName(BaseApplication.instance))
        analytics.config.setPacketLogBytes(1048576)
        analytics.config.setPacketLogCount(1024)
        analytics.config.setPacketTimeout(3000)
        analytics.config.setMaxBufferLimit(67108864)
        analytics.config.setSendThreadCount(1)
        analytics.config.setPersistent(0)
        analytics.config.setPersistentFilePath("${context.filesDir}/log.dat")
        analytics.config.setPersistentForceFlush(1)
        analytics.config.setPersistentMaxFileCount(10)
        analytics.config.setPersistentMaxFileSize(1048576)
        analytics.config.setPersistentMaxLogCount(65536)
        // The client is built last, so it is created from a config with every tag and limit
        // already applied.
        analytics.client = LogProducerClient(analytics.config)
        // Stores the entity's event_id on the singleton; a null entity gives null here.
        Analytics.getInstance().eventIds = response.entity?.event_id

    }

    override fun onApiError(e: ApiException?) {
        LogUtil.log(Log.ERROR, "LogConfigEntity", e.toString())
    }
}
