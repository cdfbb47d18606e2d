/*
 * An ExpandableListView that measures to its full content height and, by default, stops group
 * clicks from expanding or collapsing groups.
 */
package yf.o2o.customer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ExpandableListView;

public class CustomExpandableListView extends ExpandableListView {

	/** 为 true 时拦截分组点击（分组不展开/收起），默认拦截 */
	private boolean isNotGroupClick = true;

	public CustomExpandableListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The field initializer for onGroupClick has already run by this point, so the listener
		// passed here is not null.
		setOnGroupClickListener(onGroupClick);
	}

	// 按最大高度测量，使列表内容全部展开
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Integer.MAX_VALUE >> 2 stays within the size bits of a MeasureSpec.
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
				MeasureSpec.AT_MOST);

		super.onMeasure(widthMeasureSpec, expandSpec);
	}

	/**
	 * 设置是否拦截分组点击 false 允许分组展开/收起
	 * 
	 * @param isNotGroupClick
	 */
	public void setNotGroupClick(boolean isNotGroupClick) {
		this.isNotGroupClick = isNotGroupClick;
	}

	/** 分组点击监听 */
	OnGroupClickListener onGroupClick = new OnGroupClickListener() {

		@Override
		public boolean onGroupClick(ExpandableListView parent, View v,
				int groupPosition, long id) {

			// Returning true consumes the click so the group keeps its state. The flag is read on
			// every click, so setNotGroupClick takes effect at once.
			return isNotGroupClick;
		}
	};
}
