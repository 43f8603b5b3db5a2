/* Ad-mediation SDK stand-in: turns a config answer into a waterfall. */
package com.unity3d.mediation;

import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;

public final class t0 {
  private final Sdk.ConfigurationResponse b;

  public t0(Sdk.ConfigurationResponse configurationResponse) {
    b = configurationResponse;
  }

  public com.unity3d.mediation.waterfallservice.f a() {
    return new com.unity3d.mediation.waterfallservice.f(b.getLineItems(),
        b.getAdUnit().getAdUnitFormat(), b.getInstanceId());
  }
}
