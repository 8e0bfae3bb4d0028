/*
 * Stand-in for the OpenInstall SDK (not served; attribution is not rebuilt): the parameters an install came with,
 * as the JSON text the inviting link carried ("" when there are none).
 */
package com.fm.openinstall.model;

public class AppData {

    private final String data;

    public AppData(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }

    @Override
    public String toString() {
        return "AppData{data='" + data + "'}";
    }
}
