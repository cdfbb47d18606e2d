/*
 * Shows a human body figure whose picture and organ labels depend on two switches: one picks the
 * sex and one picks front or back. onCreate inflates the layout and binds the annotated fields,
 * then init shows the banner, starts a login check through UserPresenter and draws the male front
 * view. Toggling either switch goes through swich, which reads both switch states and picks one of
 * four draw methods. Each draw method hands a drawable, the organ names and a fixed point table to
 * HumanBodyView and redraws it. Tapping an organ label opens SympomPediaActivity with that label's
 * text.
 */
package yf.o2o.customer.home.activity;

import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import yf.o2o.customer.R;
import yf.o2o.customer.base.activity.BaseActivity;
import yf.o2o.customer.me.iview.IUserView;
import yf.o2o.customer.me.presenter.UserPresenter;
import yf.o2o.customer.util.ToastUtils;
import yf.o2o.customer.view.BannerView;
import yf.o2o.customer.view.BaseTitleBar;
import yf.o2o.customer.view.HumanBodyView;
import yf.o2o.customer.view.MySwich;

/**
 * 自我诊断
 */
public class AutognosisActivity extends BaseActivity implements MySwich.onSwichListener, IUserView {
    /**
     * These fields are package-visible rather than private because the binder in this package
     * assigns them directly.
     */
    @BindView(R.id.bodyView)
    HumanBodyView bodyView;
    @BindView(R.id.baseTitleBar)
    BaseTitleBar baseTitleBar;
    @BindView(R.id.sw_sex)
    MySwich sw_sex;
    @BindView(R.id.sw_fb)
    MySwich sw_fb;
    @BindView(R.id.banner)
    BannerView banner;
    /**
     * The front array serves both sexes' front views, and the back array serves both back views.
     */
    @BindArray(R.array.organs_front)
    String[] str_array_organs_front;
    @BindArray(R.array.organs_back)
    String[] str_array_organs_back;
    @BindString(R.string.autognosis_home_add_hint)
    String str_autognosis_home_add_hint;

    @BindDrawable(R.drawable.ic_man_front)
    Drawable drawable_ic_man_front;
    @BindDrawable(R.drawable.ic_man_back)
    Drawable drawable_ic_man_back;
    @BindDrawable(R.drawable.ic_female_front)
    Drawable drawable_ic_female_front;
    @BindDrawable(R.drawable.ic_female_back)
    Drawable drawable_ic_female_back;

    private UserPresenter userPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layout_autognosis);
        // Binding must follow setContentView so the ids can be found in the inflated layout. init
        // must follow binding because it uses bodyView, banner and baseTitleBar, which are null
        // until then.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        banner.show();
        baseTitleBar.showBack(this);
        // The presenter reports back through this activity's IUserView methods; of those, only
        // showUnLogin changes the screen.
        userPresenter = new UserPresenter(context, this);
        userPresenter.doLogin(8001);
        // The first drawing is the male front view, made before any switch is touched; the switch
        // listeners are attached only afterwards.
        drawManFront();
        initListener();
    }

    private void initListener() {
        bodyView.setOnItemClickListener(new HumanBodyView.OnItemClickListener() {
            @Override
            public void onClick(View view) {
                // The clicked view is cast to TextView, so every item HumanBodyView reports here
                // has to be one. Its text goes into the toast along with its tag and is passed on
                // as the extra_pedia_left extra.
                String content = ((TextView) view).getText().toString();
                ToastUtils.showToast(AutognosisActivity.this.context, content + ", TAG: " + view.getTag());
                Intent intent = new Intent(AutognosisActivity.this.context, SympomPediaActivity.class);
                intent.putExtra("extra_pedia_left", content);
                startActivity(intent);
            }
        });
        sw_sex.setOnSwichListener(this);
        sw_fb.setOnSwichListener(this);
    }

    private void click(View view) {
        startActivity(new Intent(context, AutognosisUserInfoActivity.class));
    }

    private void drawFemaleBack() {
        // Female back and male back use the same seven points and the same back organ names; only
        // the drawable differs.
        int[][] arrayPoints = {{0, 160}, {0, 254}, {0, 350},
                {0, 647}, {587, 110}, {587, 368}, {587, 430}};
        bodyView.setDrawable(drawable_ic_female_back);
        List<String> oragns = new ArrayList<>();
        List<Point> oragnPoints = new ArrayList<>();
        oragns.addAll(Arrays.asList(str_array_organs_back));
        // Each row of the table becomes one Point, with x from column 0 and y from column 1.
        for (int i = 0; i < arrayPoints.length; i++) {
            oragnPoints.add(new Point(arrayPoints[i][0], arrayPoints[i][1]));
        }
        bodyView.setOrgans(oragns);
        bodyView.setOragnPoints(oragnPoints);
        // draw is called last, after the drawable, names and points have all been set.
        bodyView.draw();
    }

    private void drawFemaleFront() {
        // Front views use a nine-point table shared by both sexes; drawManFront repeats it with
        // the male drawable.
        int[][] arrayPoints = {{0, 80}, {0, 161}, {0, 255}, {0, 351}, {0, 447},
                {0, 647}, {587, 110}, {587, 372}, {587, 434}};
        bodyView.setDrawable(drawable_ic_female_front);
        List<String> oragns = new ArrayList<>();
        List<Point> oragnPoints = new ArrayList<>();
        oragns.addAll(Arrays.asList(str_array_organs_front));
        for (int i = 0; i < arrayPoints.length; i++) {
            oragnPoints.add(new Point(arrayPoints[i][0], arrayPoints[i][1]));
        }
        bodyView.setOrgans(oragns);
        bodyView.setOragnPoints(oragnPoints);
        bodyView.draw();
    }

    private void drawManBack() {
        int[][] arrayPoints = {{0, 160}, {0, 254}, {0, 350},
                {0, 647}, {587, 110}, {587, 368}, {587, 430}};
        bodyView.setDrawable(drawable_ic_man_back);
        List<String> oragns = new ArrayList<>();
        List<Point> oragnPoints = new ArrayList<>();
        oragns.addAll(Arrays.asList(str_array_organs_back));
        for (int i = 0; i < arrayPoints.length; i++) {
            oragnPoints.add(new Point(arrayPoints[i][0], arrayPoints[i][1]));
        }
        bodyView.setOrgans(oragns);
        bodyView.setOragnPoints(oragnPoints);
        bodyView.draw();
    }

    private void drawManFront() {
        int[][] arrayPoints = {{0, 80}, {0, 161}, {0, 255}, {0, 351}, {0, 447},
                {0, 647}, {587, 110}, {587, 372}, {587, 434}};
        bodyView.setDrawable(drawable_ic_man_front);
        List<String> oragns = new ArrayList<>();
        List<Point> oragnPoints = new ArrayList<>();
        oragns.addAll(Arrays.asList(str_array_organs_front));
        for (int i = 0; i < arrayPoints.length; i++) {
            oragnPoints.add(new Point(arrayPoints[i][0], arrayPoints[i][1]));
        }
        bodyView.setOrgans(oragns);
        bodyView.setOragnPoints(oragnPoints);
        bodyView.draw();
    }

    /**
     * Both switches share this callback. A tap hands over the state from before it and does not
     * flip the switch, so the tapped switch is flipped here; its new state and the other switch's
     * current state are read, so every toggle redraws from both values.
     */
    @Override
    public void swich(boolean isOpen, MySwich swich) {
        swich.swich();
        isOpen = swich.isOpen();
        int i = swich.getId();
        // The id decides which argument gets the freshly flipped state, and the other argument
        // comes from the other switch. For example, opening sw_sex while sw_fb is open gives
        // swichHumanBodyView(true, true), which draws the female front view.
        if (i == R.id.sw_sex) {
            swichHumanBodyView(isOpen, sw_fb.isOpen());

        }
        if (i == R.id.sw_fb) {
            swichHumanBodyView(sw_sex.isOpen(), isOpen);

        }
    }

    /**
     * The two flags cover all four combinations, so exactly one branch runs on each call.
     */
    private void swichHumanBodyView(boolean isFemale, boolean isFront) {
        if (isFemale && isFront) {
            drawFemaleFront();
        } else if (isFemale && !isFront) {
            drawFemaleBack();
        } else if (!isFemale && !isFront) {
            drawManBack();
        } else if (!isFemale && isFront) {
            drawManFront();
        }
    }

    @Override
    public void showUnLogin(int funcFlag) {
        // When the presenter reports no login, the banner title is set to the add hint string.
        banner.showTitle(str_autognosis_home_add_hint);
    }

    @Override
    public void showLogin(O2oHealthVipCustomerModel users, int funcFlag) {

    }

    @Override
    public void showLogin(O2oHealthVipCustomerModel user, int funcFlag, View v, int[] startLocation, O2oHealthAppsGoodsModel goodsModel) {

    }
}
