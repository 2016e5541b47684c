// Stand-in for the cocos2d-x engine's activity: runs no engine.
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {
}
