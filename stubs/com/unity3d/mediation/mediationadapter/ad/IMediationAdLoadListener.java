/* Ad-mediation SDK stand-in. */
package com.unity3d.mediation.mediationadapter.ad;

public interface IMediationAdLoadListener {
}
