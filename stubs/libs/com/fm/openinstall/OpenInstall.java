/*
 * Stand-in for the OpenInstall SDK (not served; attribution is not rebuilt). getInstall hands over empty install
 * parameters unless a test has set some with setTestInstallData; reportRegister only counts the registrations it
 * is told of, so a test can see them.
 */
package com.fm.openinstall;

import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.model.AppData;

public class OpenInstall {

    private static String installData = "";
    private static int reportedRegisters;

    /** For tests only: the install parameters (JSON text) that getInstall hands over. */
    public static void setTestInstallData(String data) {
        installData = data == null ? "" : data;
    }

    public static void getInstall(AppInstallAdapter adapter) {
        adapter.onInstall(new AppData(installData));
    }

    public static void reportRegister() {
        reportedRegisters++;
    }

    public static int getReportedRegisters() {
        return reportedRegisters;
    }
}
