/*
 * Stand-in for com.umeng.socialize.media.WBShareCallBackActivity of the Umeng share SDK (not
 * served by any registry): the activity Weibo returns a share's result to. The share stand-in
 * (ShareAction) never goes through Weibo, so there is no result to take in here.
 */
package com.umeng.socialize.media;

import android.app.Activity;

public class WBShareCallBackActivity extends Activity {
}
