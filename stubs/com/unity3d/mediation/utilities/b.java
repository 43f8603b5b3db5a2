/* Ad-mediation SDK stand-in: reads the app's version into the device info. */
package com.unity3d.mediation.utilities;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.unity3d.mediation.logger.Logger;

public class b {
  private final com.unity3d.mediation.deviceinfo.g c;

  public b(com.unity3d.mediation.deviceinfo.g deviceInfo) {
    c = deviceInfo;
  }

  public void a(Activity activity) {
    try {
      c.a = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
    } catch (PackageManager.NameNotFoundException e) {
      Logger.severe(e.toString());
    }
  }
}
