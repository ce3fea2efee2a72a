package com.dalrera.medicare;

/**
 * Build flags, as the Android Gradle plugin would generate them for a debug build.
 */
public final class BuildConfig {
  public static final boolean DEBUG = true;
}
