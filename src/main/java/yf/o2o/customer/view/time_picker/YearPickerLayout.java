/*
 * Shows one full-width year picker on a white background, listing the hundred years before the
 * current calendar year, newest first. The picker's select listener keeps focusYear in step with
 * the user's choice, and getFocusYear returns it. After the data is loaded, construction
 * preselects "1989" and reads the starting focus back from the picker.
 */
package yf.o2o.customer.view.time_picker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import yf.o2o.customer.R;

public class YearPickerLayout extends BasePickerLayout {

    private PickerTimeChildView picker;
    private TextView hintTextView;
    private int hintColor = 0xf5a623;
    private String hintText = "时间";

    private List<String> years = new ArrayList<>();
    private String focusYear = "";

    public YearPickerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setBackgroundColor(context.getResources().getColor(R.color.white));
        addChild();

    }

    public YearPickerLayout(Context context) {
        this(context, null);
    }

    public YearPickerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void addChild() {
        picker = new PickerTimeChildView(getContext());

        // Uses the full screen width from the base class, so the picker spans the screen.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(mScreenWidth, LayoutParams.WRAP_CONTENT);
        picker.setLayoutParams(params);

        picker.setHintText("年");
        // Marks this picker as the year type, unlike the time pickers, which use TYPE_TIME.
        picker.setType(BasePickerLayout.TYPE_YEAR);
        picker.setmFocusTextSize(mFocusTextSize);
        picker.setmNomalTextSize(mNomalTextSize);

        picker.setOnSelectListener(new PickerTimeChildView.onSelectListener() {

            @Override
            public void onSelect(String text) {
                focusYear = text;
            }
        });
        addView(picker);

        setYearData();
        // Applied after setYearData so the list to search already exists; focusYear is then read
        // back from the picker, not set to the literal.
        picker.setSelected("1989");
        focusYear = picker.getCurrentTime();
    }

    private void setYearData() {

        if (picker != null) {
            List<String> data = new ArrayList<>();
            int year = Calendar.getInstance().get(Calendar.YEAR);
            // The year is lowered before it is added, so with calendar year Y the list runs Y-1,
            // Y-2, … down to Y-100 and leaves out the current year.
            for (int i = 0; i < 100; i++) {
                year -= 1;
                data.add("" + year);
            }
            picker.setData(data);
        }
    }

    public String getFocusYear() {
        return focusYear;
    }

}
