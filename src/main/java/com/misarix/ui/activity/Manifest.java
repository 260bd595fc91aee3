/*
 * Holds the app's custom message permission name as a string constant.
 */
package com.misarix.ui.activity;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.misarix.ui.activity.permission.JPUSH_MESSAGE";
  }
}
