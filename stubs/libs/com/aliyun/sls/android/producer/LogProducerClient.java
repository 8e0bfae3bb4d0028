/*
 * Stand-in for the Aliyun SLS log producer (not served; remote logging is not rebuilt): keeps the logs in memory
 * instead of sending them, each with the config's topic and tags added as the service would (keys "__topic__"
 * and "__tag__:<name>").
 */
package com.aliyun.sls.android.producer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LogProducerClient {

    private final LogProducerConfig config;
    private final List<Log> logs = new ArrayList<>();

    public LogProducerClient(LogProducerConfig config) {
        this.config = config;
    }

    public synchronized void addLog(Log log) {
        if (config.topic != null) log.putContent("__topic__", config.topic);
        for (Map.Entry<String, String> tag : config.tags.entrySet()) {
            log.putContent("__tag__:" + tag.getKey(), tag.getValue());
        }
        logs.add(log);
    }

    /** The logs added so far, oldest first. */
    public synchronized List<Log> getLogs() {
        return new ArrayList<>(logs);
    }
}
