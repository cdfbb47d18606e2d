/*
 * Builds a horizontal row of hour-and-minute pickers, three by default and at most four, one per
 * time entry. Each column gets a numbered title, alternating background and fixed 00–23 and 00–59
 * lists. getTimes reads the focused values back as "hour:minute" strings, and setSelectedTime
 * pushes such strings into the columns in order. setColumn rebuilds every column, so earlier
 * selections are lost.
 */
package yf.o2o.customer.view.time_picker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import yf.o2o.customer.R;
import yf.o2o.customer.util.ConverterUtils;

/**
 * 多次时间选择控件，可以添加多次时间选择（最多4次），默认3次；
 */

public class TimePickerLayout extends BasePickerLayout{
    private final static int MAX_COLUMN_NUM = 4;
    private int columnNum = 3;
    private List<TimePickerView> childViews = new ArrayList<>();

    public TimePickerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        addTimeViews();
    }

    public TimePickerLayout(Context context) {
        this(context, null);
    }

    public TimePickerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 添加时间选择Widget，个数最多4个
     */
    private void addTimeViews(){

        childViews.clear();

        // Each column is half of an equal share of the screen width, e.g. a 1080-pixel screen with
        // 3 columns gives 1080/3/2 = 180 pixels.
        int width = mScreenWidth/columnNum/2;

        for(int i=0; i<columnNum;i++){
            TimePickerView child = new TimePickerView(getContext());
            child.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));
            child.setWidth(width);
            child.setFocusTextSize(mFocusTextSize);
            child.setNormalTextSize(mNomalTextSize);

            // Even positions get the gray background and odd ones white, so neighbouring columns
            // alternate.
            int bkColor = (i%2==0)?getContext().getResources().getColor(R.color.bg_gray):getContext().getResources().getColor(R.color.white);
            child.setBackgroundColor(bkColor);

            String title = "第"+ ConverterUtils.num2chineseNum(i+1)+"次";
            child.setTitle(title,mTitleHeight,mTitleSize);
            setTimeData(child);

            childViews.add(child);
            addView(child);
        }
    }

    /**
     * One entry per column in display order, e.g. focused hour "08" and minute "30" give "08:30".
     */
    public List<String> getTimes(){

        List<String> times = new ArrayList<>();
        for(int i=0;i<childViews.size();i++){
            TimePickerView pickerView = childViews.get(i);
            String hour = pickerView.getHour();
            String min = pickerView.getMin();

            String time = hour+":"+min;
            times.add(time);
        }

        return times;
    }

    /**
     * A value equal to the current count or above 4 leaves the layout unchanged; any other value
     * rebuilds all columns from scratch.
     */
    public void setColumn(int column){
        if(columnNum!=column){
            if(column<=MAX_COLUMN_NUM){
                columnNum = column;
                this.removeAllViews();
                addTimeViews();
            }
        }
    }
    
    /**
     * Hours and minutes are zero-padded to two digits, e.g. 7 becomes "07", so every entry has the
     * same width and format.
     */
    private void setTimeData(TimePickerView pickerView){

        List<String> data = new ArrayList<String>();
        for(int i =0; i < 24;i++){
            if(i<10){
                data.add("0"+""+i);
            }else{
                data.add(""+i);
            }

        }
        List<String> seconds = new ArrayList<>();
        for(int i=0; i<60;i++){
            String min = (i<10)?"0"+""+i:""+i;
            seconds.add(min);
        }

        pickerView.setHourData(data);
        pickerView.setMinuteData(seconds);

    }

    /**
     * A list longer than the column count is ignored entirely; shorter lists fill columns from the
     * left and leave the rest as they are.
     */
    public void setSelectedTime(List<String> timeList){
        if(timeList == null || timeList.isEmpty() || childViews.isEmpty())
            return;
        if(timeList.size()<=columnNum && timeList.size()<=childViews.size()){
            for(int i=0;i<timeList.size();i++){

                String time = timeList.get(i);

                // The split is at the first colon, e.g. "9:05" gives hour "9" and minute "05".
                int pos = time.indexOf(":");

                // A string without a colon stops the loop, so entries before it are applied and
                // those after it are not.
                if(-1 == pos)
                    return;

                String hour = time.substring(0,pos);
                String minute = time.substring(pos+1,time.length());

                TimePickerView  pickerView = childViews.get(i);

                pickerView.setSelected(hour,minute);
            }
        }
    }
}
