package com.mivetia.oksports;

/**
 * The build facts that Gradle would generate; this Maven build has one build type, for development.
 */
public final class BuildConfig {
    public static final String BUILD_TYPE = "debug";
}
