// Stand-in for Unity's UnityPlayerActivity (com.unity3d.player): a plain Activity, no game view.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayerActivity extends Activity {
}
