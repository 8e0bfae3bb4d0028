package app.sports.util

import com.aliyun.sls.android.producer.Log
import com.aliyun.sls.android.producer.LogProducerClient
import com.aliyun.sls.android.producer.LogProducerConfig

/**
 * The app's event log. LogConfigCallback builds the log producer from the server's log config; until
 * then, and for events that the config's event_id list leaves out, track logs nothing.
 */
class Analytics {
    lateinit var config: LogProducerConfig
    var client: LogProducerClient? = null
    var eventIds: List<String>? = null

    fun track(event: String, params: Map<String, String>) {
        val producer = client ?: return
        if (eventIds?.contains(event) == false) return
        val log = Log()
        log.putContent("event", event)
        for ((key, value) in params) log.putContent(key, value)
        producer.addLog(log)
    }

    companion object {
        private val instance = Analytics()

        @JvmStatic
        fun getInstance(): Analytics = instance
    }
}
