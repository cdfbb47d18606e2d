/*
 * Shows the user's points total and a list of points records that grows by pulling up.
 * startActivity passes the total as a string extra. init shows that total, attaches an adapter to
 * the shared pointsList, shows loading and makes the first PointsPresenter query. Each pull-up
 * repeats the query. Results come back through showPoints, which adds them to the list. Empty or
 * failed results show the empty prompt only while nothing has been loaded, and an empty result
 * after data turns further pulling off.
 */
package yf.o2o.customer.me.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.jalnedex.o2o.health.api.model.user.MemberSalesPointsModel;

import java.util.ArrayList;
import java.util.List;

import yf.app.libs.PullToRefreshBase;
import yf.app.libs.PullToRefreshListView;
import yf.o2o.customer.R;
import yf.o2o.customer.base.activity.BaseActivity;
import yf.o2o.customer.me.adapter.PointsAdapter;
import yf.o2o.customer.me.iview.IPointsView;
import yf.o2o.customer.me.presenter.PointsPresenter;
import yf.o2o.customer.view.BaseTitleBar;
import yf.o2o.customer.view.PromptLayout;

public class PointsDetailActivity extends BaseActivity implements IPointsView {
    @BindView(R.id.baseTitleBar)
    BaseTitleBar baseTitleBar;
    @BindView(R.id.ll_content)
    PullToRefreshListView ll_content;
    @BindView(R.id.prompt)
    PromptLayout prompt;
    @BindDrawable(R.drawable.ic_prompt_points)
    Drawable drawable_ic_prompt_points;
    @BindString(R.string.prompt_points_txt)
    String str_prompt_points_txt;
    @BindView(R.id.tv_help)
    TextView tv_help;
    @BindView(R.id.tv_points)
    TextView tv_points;
    PointsAdapter pointsAdapter;
    PointsPresenter pointsPresenter;

    /**
     * One list shared with pointsAdapter. showPoints changes it in place and then notifies the
     * adapter, so it must never be replaced with a new list.
     */
    private ArrayList<MemberSalesPointsModel> pointsList=new ArrayList<>();

    /**
     * A null points argument is shown as "0" by init.
     */
    public static void startActivity(Context context, String points){
        Intent it = new Intent(context, PointsDetailActivity.class);
        it.putExtra(IntentExtra.POINTS, points);
        context.startActivity(it);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layout_me_points_detail);
        ButterKnife.bind(this);

        init();
    }

    private void init() {
        baseTitleBar.showBack(this);
        prompt.create(ll_content);

        // 加载更多
        ll_content.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        // Only the pull-up callback does anything, since the mode allows pulling from the end
        // only.
        ll_content.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Another query, with no reset of pointsList, so its results are added after the
                // rows already shown.
                pointsPresenter.querySalesPointsList();
            }
        });
        String points=getIntent().getStringExtra(IntentExtra.POINTS);
        if(points==null) points="0";
        tv_points.setText(points);
        pointsAdapter=new PointsAdapter(this,pointsList);
        ll_content.setAdapter(pointsAdapter);
        // The loading state goes up before the first query. The callbacks shown end the pull
        // indicator but do not call hideLoading.
        showLoading();
        pointsPresenter=new PointsPresenter(context, this);
        pointsPresenter.querySalesPointsList();

    }

    @OnClick(R.id.tv_help)
    @Optional
    public void onClick(View view) {
        view.getId();
    }

    @Override
    public void showPoints(List<MemberSalesPointsModel> models) {
        // Runs first on every outcome so that the pull indicator always stops, even when nothing
        // is added.
        ll_content.onRefreshComplete();
        // Trace: an empty first result leaves pointsList empty, so the empty prompt shows. An
        // empty result after earlier rows sets mode DISABLED, so no further pull-up queries
        // happen.
        if(models==null||models.isEmpty()){
            if (pointsList.isEmpty()) {
                showEmpty();
            }else {
                ll_content.setMode(PullToRefreshBase.Mode.DISABLED);
            }
        }else {
            pointsList.addAll(models);
            pointsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void reLoad() {

    }

    @Override
    public void showGetDataFail() {

    }

    @Override
    public void showGetDataSuccess() {

    }

    @Override
    public void showEmpty() {
        prompt.setImage(drawable_ic_prompt_points)
                .setText(str_prompt_points_txt)
                .show();
    }

    @Override
    public void showFail(String errorMsg) {
        // A failure keeps the rows already shown. The prompt appears only if nothing was loaded.
        ll_content.onRefreshComplete();
        if (pointsList.isEmpty()) showEmpty();
    }

    @Override
    public void netFail() {
        ll_content.onRefreshComplete();
        if (pointsList.isEmpty()) showEmpty();
    }

    @Override
    public void showLoading() {
        prompt.showLoading();
    }

    @Override
    public void hideLoading() {
        prompt.hideLoading();
    }
    public interface IntentExtra{
        /**
         * The extra key is prefixed with the class name, and startActivity and init both use it,
         * so the write and read sides match.
         */
        String POINTS="PointsDetailActivity:Points";
    }
}
