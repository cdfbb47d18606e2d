/*
 * Stand-in for com.umeng.socialize.ShareContent of the Umeng share SDK (not served by any
 * registry): what a share sends.
 */
package com.umeng.socialize;

import com.umeng.socialize.media.UMImage;

public class ShareContent {
    public String mText;
    public String mTitle;
    public String mTargetUrl;
    public UMImage mMedia;
}
