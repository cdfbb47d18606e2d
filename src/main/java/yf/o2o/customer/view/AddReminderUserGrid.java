/*
 * A GridView that measures itself at the full height of all its rows instead of scrolling, so it
 * can sit inside another scrolling container.
 */
package yf.o2o.customer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;

import yf.o2o.customer.R;

public class AddReminderUserGrid extends GridView {

	private Context context;

	public AddReminderUserGrid(Context context) {
		this(context, null);
	}

	public AddReminderUserGrid(Context context,
			AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public AddReminderUserGrid(Context context,
			AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
	}

	// 按最大高度测量，使网格全部展开（在 ScrollView 中显示所有行）
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Integer.MAX_VALUE >> 2 (536870911) fits within the size bits of a MeasureSpec and leaves
		// its mode bits alone; with AT_MOST the grid takes as much height as its rows need.
		super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
	}

	private void init(){

        View childDate = LayoutInflater.from(context).inflate(
                R.layout.layout_c_add_grid, this);
        addView(childDate);
	}
}
