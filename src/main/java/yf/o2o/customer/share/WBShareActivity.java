/*
 * Extends Umeng's WBShareCallBackActivity so share callbacks reach this screen, and reuses the
 * share layout as its content.
 */
package yf.o2o.customer.share;

import android.os.Bundle;

import com.umeng.socialize.media.WBShareCallBackActivity;

import yf.o2o.customer.R;

public class WBShareActivity extends WBShareCallBackActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);

    }
}
