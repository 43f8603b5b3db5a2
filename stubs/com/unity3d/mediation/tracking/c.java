/* Ad-mediation SDK stand-in: the ad unit tracker; it logs each event with the tracking address and sends nothing. */
package com.unity3d.mediation.tracking;

import android.util.Log;

import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.s0;
import com.unity3d.mediation.tracking.v2.proto.f;

import java.util.Arrays;

public class c {
  private final String a_5;

  public c(s0 services) {
    a_5 = services.a_5.get(com.unity3d.mediation.a.TRACKING);
  }

  void track(String event, Object... values) {
    Log.i("UnityMediation", event + " " + Arrays.toString(values) + " -> " + a_5);
  }

  public void a(String projectId, f adFormat, String adUnitId, Object extras) {
    track("ad unit created", projectId, adFormat, adUnitId);
  }

  public void a(String projectId, f adFormat, String adUnitId, int loadCount, long loadStartTime,
                Object extras) {
    track("load requested", projectId, adFormat, adUnitId, loadCount, loadStartTime);
  }

  public void a(String projectId, f adFormat, String adUnitId, String instanceId,
                LoadError loadError, long loadStartTime, Object extras) {
    track("load failed", projectId, adFormat, adUnitId, instanceId, loadError, loadStartTime);
  }

  public void a(String projectId, f adFormat, String adUnitId, String instanceId,
                AdNetwork adNetwork, Enums.UsageType usageType, long loadTime) {
    track("shown", projectId, adFormat, adUnitId, instanceId, adNetwork, usageType, loadTime);
  }

  public void a(String projectId, f adFormat, String adUnitId, String instanceId, String lineItemId,
                AdNetwork adNetwork, Enums.UsageType usageType,
                com.unity3d.mediation.errors.a errorCode, String message) {
    track("show failed", projectId, adFormat, adUnitId, instanceId, lineItemId, adNetwork, usageType,
        errorCode, message);
  }
}
