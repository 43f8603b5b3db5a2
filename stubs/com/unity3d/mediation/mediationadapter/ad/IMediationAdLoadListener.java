package com.unity3d.mediation.mediationadapter.ad;

/** Ad-mediation SDK stand-in. */
public interface IMediationAdLoadListener {
}
