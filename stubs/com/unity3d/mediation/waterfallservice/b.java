/* Ad-mediation SDK stand-in: makes the ad for a line item, or null when it has none. */
package com.unity3d.mediation.waterfallservice;

import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;

public interface b<A> {
  A a(Sdk.LineItem lineItem);
}
