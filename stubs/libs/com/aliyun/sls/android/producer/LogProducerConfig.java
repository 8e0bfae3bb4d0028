/*
 * Stand-in for the Aliyun SLS log producer (not served; remote logging is not rebuilt): where logs would go and
 * how they would be batched. The stand-in client sends nothing, so only the topic and tags change what it keeps;
 * the batching and persistence settings have nothing to act on and are not kept.
 */
package com.aliyun.sls.android.producer;

import java.util.LinkedHashMap;
import java.util.Map;

public class LogProducerConfig {

    public final String endpoint;
    public final String project;
    public final String logstore;
    public final String accessKeyId;
    public final String accessKeySecret;
    public String topic;
    public final Map<String, String> tags = new LinkedHashMap<>();

    public LogProducerConfig(String endpoint, String project, String logstore, String accessKeyId, String accessKeySecret) {
        this.endpoint = endpoint;
        this.project = project;
        this.logstore = logstore;
        this.accessKeyId = accessKeyId;
        this.accessKeySecret = accessKeySecret;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public void addTag(String key, String value) {
        tags.put(key, value);
    }

    public void setPacketLogBytes(int packetLogBytes) { }

    public void setPacketLogCount(int packetLogCount) { }

    public void setPacketTimeout(int packetTimeout) { }

    public void setMaxBufferLimit(int maxBufferLimit) { }

    public void setSendThreadCount(int sendThreadCount) { }

    public void setPersistent(int persistent) { }

    public void setPersistentFilePath(String persistentFilePath) { }

    public void setPersistentForceFlush(int persistentForceFlush) { }

    public void setPersistentMaxFileCount(int persistentMaxFileCount) { }

    public void setPersistentMaxFileSize(int persistentMaxFileSize) { }

    public void setPersistentMaxLogCount(int persistentMaxLogCount) { }
}
