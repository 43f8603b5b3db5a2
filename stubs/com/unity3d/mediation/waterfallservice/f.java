/* Ad-mediation SDK stand-in: a waterfall, its line items in order. */
package com.unity3d.mediation.waterfallservice;

import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;
import com.unity3d.mediation.mediationadapter.AdUnitFormat;

import java.util.List;

public record f(List<Sdk.LineItem> a, AdUnitFormat b, String c) {
}
