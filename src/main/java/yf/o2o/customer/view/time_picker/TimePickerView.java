/*
 * Stacks a title, a one-pixel divider and a row holding an hour picker and a minute picker in one
 * vertical view. Each picker's select listener writes the chosen text into focusHour or focusMin,
 * and getHour and getMin return those strings. The data setters and setSelected also update these
 * fields, so they always match the last value set or chosen. Width, text sizes and title are
 * applied after construction by the owning layout.
 */
package yf.o2o.customer.view.time_picker;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import yf.app.libs.Utils.DisplayUtil;
import yf.o2o.customer.R;

/**
 * 组合控件, 其中包含title,PickerTimeChildView
 */

public class TimePickerView extends LinearLayout {

	private static final String TAG = "PickerView";
	private TextView tvTitle;
	private View lineView;
	private LinearLayout innerLayout;
	private PickerTimeChildView hourPicker,minutePicker;
	/**
	 * Default column width in pixels, used until setWidth is called.
	 */
	private int width = 320;

	private List<String> minuteData = new ArrayList<>();
	private List<String> hourData = new ArrayList<>();

    /**
     * Still zero when initChilds runs, so the title starts with zero height until setTitle or
     * setWidth sets it again.
     */
    private float titleHeight;
	private float titleSize = 28;
	private Context context;
	
	private String focusHour = "";
	private String focusMin = "";



	public TimePickerView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
        this.context = context;
		// Background and orientation are set before the children are created and added.
		initPaint();

		initView();

		initChilds();
	}

	public TimePickerView(Context context) {
		this(context, null);
	}

	public TimePickerView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	private void initView(){
		this.setOrientation(LinearLayout.VERTICAL);
		this.setGravity(Gravity.CENTER);		// 居中对齐
	}

	private void initPaint(){
		setBackgroundColor(getResources().getColor(R.color.bg_gray));		// 设置背景颜色
	}



	private void initChilds(){

		tvTitle = new TextView(context);
		tvTitle.setLayoutParams(new LayoutParams(width,(int)titleHeight));
		tvTitle.setTextSize(titleSize);
		tvTitle.setTextColor(context.getResources().getColor(R.color.home_4_txt));

		lineView = new View(context);
		lineView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,1));
		lineView.setBackgroundColor(context.getResources().getColor(R.color.home_solid_color));

		innerLayout = new LinearLayout(context);
		innerLayout.setOrientation(LinearLayout.HORIZONTAL);
		innerLayout.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));

		initInnerLayoutChilds();

		addView(tvTitle);
		addView(lineView);
		addView(innerLayout);

	}

	private void initInnerLayoutChilds(){
		hourPicker = new PickerTimeChildView(context);
		minutePicker = new PickerTimeChildView(context);

        hourPicker.setType(BasePickerLayout.TYPE_TIME);
        minutePicker.setType(BasePickerLayout.TYPE_TIME);

		// Both pickers share this one params object, so changing its width in setWidth resizes
		// both.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, LayoutParams.WRAP_CONTENT);
		hourPicker.setLayoutParams(params);
		minutePicker.setLayoutParams(params);

		innerLayout.addView(hourPicker);
		innerLayout.addView(minutePicker);
		
		hourPicker.setHintText("时");
		minutePicker.setHintText("分");

		hourPicker.setOnSelectListener(new PickerTimeChildView.onSelectListener(){

			@Override
			public void onSelect(String text) {
				focusHour = text;
			}
		});
        minutePicker.setOnSelectListener(new PickerTimeChildView.onSelectListener(){

            @Override
            public void onSelect(String text) {

                focusMin = text;
            }
        });

        // Runs before any data is set; the focused values are set again from the pickers when the
        // hour and minute data arrive.
        hourPicker.setSelected(0);
	}

	public String getHour(){
		return focusHour;
	}

	public String getMin(){
		return focusMin;
	}

    public void setFocusTextSize(float focusTextSize){
        hourPicker.setmFocusTextSize(focusTextSize);
        minutePicker.setmFocusTextSize(focusTextSize);
    }

    public void setNormalTextSize(float normalTextSize){
        hourPicker.setmNomalTextSize(normalTextSize);
        minutePicker.setmNomalTextSize(normalTextSize);
    }


	/**
	 * 设置标题.
	 */
	public void setTitle(String title, float titleHeight,float titleSize) {
		tvTitle.setText(title);
        this.titleHeight = titleHeight;
		this.titleSize = DisplayUtil.getDimensionX(context, (int) this.titleSize);
		tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.titleSize);
		tvTitle.setLayoutParams(new LayoutParams(width,(int)titleHeight));
		tvTitle.setGravity(Gravity.CENTER);
		requestLayout();
	}

    /**
     * 设置小时数据。
     */
	public void setHourData(List<String> resID){

        // The list is kept by reference, not copied.
        hourData = resID;

        hourPicker.setData(resID);
        // Focus starts at the picker's current entry, so getHour has a value before the user
        // scrolls.
        focusHour = hourPicker.getCurrentTime();
	}

    /**
     * 设置分钟数据
     */
    public void setMinuteData(List<String> resID){
        minuteData = resID;
        minutePicker.setData(resID);
        focusMin = minutePicker.getCurrentTime();
    }

    /**
     * 设置控件宽度
     */
    public void setWidth(int width){
        this.width = width;
        tvTitle.setLayoutParams(new LayoutParams(width, (int)titleHeight));
        // Changing the shared params object resizes both the hour and minute pickers; the divider
        // keeps matching the parent.
        hourPicker.getLayoutParams().width = width;
        requestLayout();
    }

    /**
     * 设置选中的小时、分。
     */
    public void setSelected(String hour,String minute){
        // If either value is null nothing changes; otherwise the strings are stored exactly as
        // given, even if the pickers hold a different format.
        if(hour != null && minute != null){

            hourPicker.setSelected(hour);
            minutePicker.setSelected(minute);

            focusHour = hour;
            focusMin = minute;
        }
    }
}
