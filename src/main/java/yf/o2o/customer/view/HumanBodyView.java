/*
 * Shows a body picture with tappable organ labels laid over it at caller-supplied positions. The
 * caller sets the drawable, the organ names and their points, then calls draw, which clears all
 * children and rebuilds the image and one TextView per organ. Names and points are parallel lists
 * matched by index. A tapped label is passed to the OnItemClickListener, and its tag holds its
 * index.
 */
package yf.o2o.customer.view;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import yf.app.libs.Utils.DisplayUtil;
import yf.o2o.customer.R;

public class HumanBodyView extends RelativeLayout implements View.OnClickListener {

	private Context context;
	private List<String> organs;
	private List<Point> oragnPoints;
	private Drawable drawable;
	/**
	 * Holds every label created, in creation order.
	 */
	private List<TextView> textViews = new ArrayList<TextView>();
	private OnItemClickListener itemClickListener;
	private ImageView imageView;
	float scale; // DisplayMetrics类中属性density

	public HumanBodyView(Context context) {
		this(context, null);
	}

	public HumanBodyView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public HumanBodyView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.context = context;
		scale = getResources().getDisplayMetrics().density;
	}

	/**
	 * Clearing first keeps repeated calls from stacking copies; the image is added before the
	 * labels so the labels draw on top of it.
	 */
	public void draw() {
		removeAllViews();
		drawDrawable();
		drawText();
	}

	private void drawText() {
		// A null list means no labels; otherwise the points list must be at least as long as
		// organs or get(i) throws.
		if (organs == null || oragnPoints == null)
			return;
		for (int i = 0; i < organs.size(); i++) {
			TextView textView = new TextView(context);
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			Point point = oragnPoints.get(i);
			int x = (int) DisplayUtil.getDimensionX(context, point.x);
			int y = (int) DisplayUtil.getDimensionX(context, point.y);
			// No alignment rules are added, so the top and left margins place the label relative
			// to the layout's top-left corner.
			params.setMargins(x, y, 0, 0);
			textView.setLayoutParams(params);
			textView.setTextColor(getResources().getColor(R.color.main_color));
			textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtil.getDimensionX(context, 26));
			textView.setText(organs.get(i));
			// The tag maps a tapped view back to organs.get(index) in the listener.
			textView.setTag(i);
			// Limits the label to about two characters wide, so longer names wrap.
			textView.setMaxEms(2);
			textView.setOnClickListener(this);
			addView(textView);
			textViews.add(textView);
		}
	}

	private void drawDrawable() {
		if (drawable == null)
			return;
		imageView = new ImageView(context);
		// The image is sized 526 by 773 design units, scaled to the screen, centered horizontally
		// and pushed down 76 units.
		int x = (int) DisplayUtil.getDimensionX(context, 526);
		int y = (int) DisplayUtil.getDimensionY(context, 773);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(x, y);
		params.setMargins(0, (int) DisplayUtil.getDimensionY(context, 76), 0, 0);
		params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		imageView.setLayoutParams(params);
		imageView.setImageDrawable(drawable);
		addView(imageView);
	}

	public void setOnItemClickListener(OnItemClickListener itemClickListener) {
		this.itemClickListener = itemClickListener;
	}

	public List<String> getOrgans() {
		return organs;
	}

	public void setOrgans(List<String> organs) {
		this.organs = organs;
	}


	public List<Point> getOragnPoints() {
		return oragnPoints;
	}

	public void setOragnPoints(List<Point> oragnPoints) {
		this.oragnPoints = oragnPoints;
	}

	public Drawable getDrawable() {
		return drawable;
	}

	public void setDrawable(Drawable drawable) {
		this.drawable = drawable;
	}

	@Override
	public void onClick(View v) {
		if (itemClickListener != null) {
			itemClickListener.onClick(v);
		}
	}

	public static interface OnItemClickListener {
		abstract void onClick(View view);
	}
}
