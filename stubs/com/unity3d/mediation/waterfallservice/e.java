/* Ad-mediation SDK stand-in: the line item that filled a waterfall. */
package com.unity3d.mediation.waterfallservice;

import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;
import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.mediationadapter.AdUnitFormat;

public final class e {
  public final String a_5;
  public final AdNetwork b;
  public final long e_3;
  public final String f;
  public final AdUnitFormat g;
  public final String h;
  public final Enums.UsageType i = Enums.UsageType.UNKNOWN_USAGE_TYPE;
  public final Enums.UsageType j = Enums.UsageType.UNKNOWN_USAGE_TYPE;

  public e(Sdk.LineItem lineItem, com.unity3d.mediation.waterfallservice.f waterfall, long latencyNanos) {
    a_5 = lineItem.getId();
    b = lineItem.getAdNetwork();
    e_3 = latencyNanos;
    f = com.unity3d.mediation.tracking.h.a(b);
    g = waterfall.b();
    h = waterfall.c();
  }
}
