/*
 * Stand-in for the Unity engine's player activity, which CoreSDKActivity extends. It runs no
 * engine.
 */
package com.torsatro.coresdk;

public class UnityPlayerActivity extends android.app.Activity {
}
