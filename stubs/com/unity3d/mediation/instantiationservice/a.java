package com.unity3d.mediation.instantiationservice;

import com.unity3d.mediation.mediationadapter.AdNetwork;

/** Ad-mediation SDK stand-in: an adapter that can serve an ad unit. */
public record a(AdNetwork network) {
}
