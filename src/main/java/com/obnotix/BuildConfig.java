/**
 * Build configuration of the debug build, in the form the Android build generates it.
 */
package com.obnotix;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
}
