/*
 * Shared base for the time and year pickers. It reads title height, focused and normal text sizes,
 * title size and picker type from the TimePickerView styleable when constructed, and records the
 * screen's pixel size. Subclasses size and style their child pickers from these protected fields.
 */
package yf.o2o.customer.view.time_picker;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.LinearLayout;

import yf.o2o.customer.R;

public class BasePickerLayout extends LinearLayout {

    final public static int TYPE_TIME = 1;
    final public static int TYPE_YEAR = 2;
    protected int pickerType = TYPE_TIME;
    protected float mTitleHeight;
    protected float mFocusTextSize;
    protected float mNomalTextSize;
    protected float mTitleSize;
    protected int mScreenWidth,mScreenHeight;

    public BasePickerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        //获得自定义属性。
        TypedArray a = context.obtainStyledAttributes(attrs,R.styleable.TimePickerView);
        // Attributes are read by index, with pixel defaults used when unset: 80 title height, 30
        // focused text, 26 normal text, 30 title size.
        mTitleHeight = a.getDimension(0,80);
        mFocusTextSize = a.getDimension(2,30);
        mNomalTextSize = a.getDimension(3,26);
        mTitleSize = a.getDimension(4,30);
        pickerType = a.getInteger(5,BasePickerLayout.TYPE_TIME);
        a.recycle();

        // Runs after the attributes are read, so subclass constructors that call super can use
        // both screen size and attributes.
        initWidthHeight();
    }

    public BasePickerLayout(Context context) {
        this(context, null);
    }

    public BasePickerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    /**
     * 获取屏幕尺寸
     */
    private void initWidthHeight(){
        DisplayMetrics metric = new DisplayMetrics();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        mScreenWidth = dm.widthPixels;
        mScreenHeight = dm.heightPixels;
    }


}
