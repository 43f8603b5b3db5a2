package com.torsatro.coresdk;

/**
 * Stand-in for the Unity engine's player activity, which CoreSDKActivity extends. It runs no
 * engine.
 */
public class UnityPlayerActivity extends android.app.Activity {
}
