/*
 * Shows a consult prompt that, when tapped, hides itself and places a phone call to the consult
 * number. onCreate inflates the layout, binds the fields and calls init. init enables the title
 * bar's back action, attaches the prompt to the window's decor view and configures it. The
 * prompt's click handler first asks for a direct call; if that throws a SecurityException it
 * retries the same tel: URI as a dial action.
 */
package yf.o2o.customer.home.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import yf.o2o.customer.R;
import yf.o2o.customer.base.activity.BaseActivity;
import yf.o2o.customer.view.BaseTitleBar;
import yf.o2o.customer.view.PromptLayout;

public class ConsultActivity extends BaseActivity {
    @BindView(R.id.baseTitleBar)
    BaseTitleBar baseTitleBar;
    @BindView(R.id.prompt)
    PromptLayout prompt;
    @BindDrawable(R.drawable.ic_prompt_consult)
    Drawable drawable_ic_prompt_consult;
    @BindString(R.string.prompt_consult_bt)
    String str_prompt_consult_bt;
    @BindString(R.string.prompt_consult_txt)
    String str_prompt_consult_txt;
    @BindString(R.string.consult_tell)
    String str_consult_tell;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layout_consult);
        // Binding must run after setContentView and before init, since init uses baseTitleBar and
        // prompt.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        baseTitleBar.showBack(this);
        // The prompt is attached to the decor view before showView configures and shows it.
        prompt.create(getWindow().getDecorView());
        showView();
    }


    /**
     * 展示页面
     */
    private void showView() {
        // The chained setters supply the button label, message and image, and show is called last,
        // once all three are set.
        prompt.setButton(str_prompt_consult_bt)
                .setText(str_prompt_consult_txt)
                .setImage(drawable_ic_prompt_consult)
                .show();
        prompt.setOnClickListener(new PromptLayout.OnClickListener() {
            @Override
            public void onClick(View view) {
                //隐藏
                prompt.hide();
                Intent intent = new Intent();
                intent.setAction("android.intent.action.CALL");
                // The consult_tell string is appended directly after the tel: scheme, so the
                // resource must hold a dialable number without that prefix.
                intent.setData(Uri.parse("tel:" + str_consult_tell));
                // A direct call action requires the call permission, and Android raises a
                // SecurityException when it is not granted.
                try {
                    startActivity(intent);
                } catch (SecurityException e) {
                    // Without the permission, open the dialer with the number filled in instead.
                    intent.setAction(Intent.ACTION_DIAL);
                    startActivity(intent);
                }
            }
        });
    }

}
