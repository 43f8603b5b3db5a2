/* Ad-mediation SDK stand-in: runs a waterfall; the first line item the request's factory makes an ad for fills it. */
package com.unity3d.mediation;

import android.os.SystemClock;

import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;

public final class c0 {
  public <A> void a(com.unity3d.mediation.waterfallservice.f waterfall, d0<A> callback,
                    e<A> request, com.unity3d.mediation.tracking.g trackingInfo, String loadId,
                    long loadStartTime, int attempt) {
    for (Sdk.LineItem lineItem : waterfall.a()) {
      A ad = request.adFactory().a(lineItem);
      if (ad != null) {
        long latencyNanos = (SystemClock.elapsedRealtime() - loadStartTime) * 1_000_000;
        callback.a(ad, new com.unity3d.mediation.waterfallservice.e(lineItem, waterfall, latencyNanos));
        return;
      }
    }
    callback.a(LoadError.NO_FILL, "No line item filled the waterfall.");
  }
}
