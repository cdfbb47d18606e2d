/*
 * Screen that shows one message with a title and an optional image. Callers use startActivity,
 * which packs the three values into the intent, and init reads them back after the views are
 * bound.
 */
package yf.o2o.customer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.DrawableRes;

import butterknife.BindView;
import butterknife.ButterKnife;

import yf.o2o.customer.base.activity.BaseActivity;
import yf.o2o.customer.view.BaseTitleBar;
import yf.o2o.customer.view.PromptLayout;

public class PromptActivity extends BaseActivity {

	@BindView(R.id.baseTitleBar)
	BaseTitleBar baseTitleBar;
	@BindView(R.id.prompt)
	PromptLayout prompt;

	/**
	 * imageId must be a drawable resource id, because init passes it to getDrawable.
	 */
	public static void startActivity(Context context, String title, String tip, @DrawableRes int imageId) {
		Intent it = new Intent(context, PromptActivity.class);
		it.putExtra(IntentExtra.TITLE, title);
		it.putExtra(IntentExtra.TIP, tip);
		it.putExtra(IntentExtra.IMAGE, imageId);
		context.startActivity(it);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_layout_consult);
		ButterKnife.bind(this);
		init();
	}

	private void init() {
		String title = getIntent().getStringExtra(IntentExtra.TITLE);
		String tip = getIntent().getStringExtra(IntentExtra.TIP);
		// When no image extra is present, -1 is returned, and the prompt is then shown without an
		// image.
		@DrawableRes int imageId = getIntent().getIntExtra(IntentExtra.IMAGE, -1);
		baseTitleBar.showBack(this).showTitle(title);

		// The layout is created on the window's decor view before text, image and show are
		// applied.
		prompt.create(getWindow().getDecorView());
		prompt.setText(tip);
		if (-1 != imageId) {
			prompt.setImage(getResources().getDrawable(imageId));
		}
		prompt.show();
	}

	private interface IntentExtra {
		String TITLE = "PromptActivity:title";
		String TIP = "PromptActivity:tip";
		String IMAGE = "PromptActivity:image";
	}

}
