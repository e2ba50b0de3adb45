// Stand-in for App Inventor's RetValManager, which no registry serves. The real one hands results
// and errors to the blocks editor over the companion's link; no editor is here, so errors are logged.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
  private static final String LOG_TAG = "RetValManager";

  public static void sendError(String error) {
    Log.e(LOG_TAG, "Error for the blocks editor: " + error);
  }
}
