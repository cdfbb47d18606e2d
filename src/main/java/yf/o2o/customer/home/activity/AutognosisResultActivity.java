/*
 * Lists diagnosis results in an expandable list and closes when the revise row is tapped. init
 * attaches an adapter over the results list first. getData then fills that list with five sample
 * results, each holding three empty goods models, and asks the adapter to refresh.
 */
package yf.o2o.customer.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;

import java.util.ArrayList;
import java.util.List;

import yf.o2o.customer.R;
import yf.o2o.customer.base.activity.BaseActivity;
import yf.o2o.customer.bean.AutognosisResult;
import yf.o2o.customer.home.adapter.AutognosisResultAdapter;
import yf.o2o.customer.view.BaseTitleBar;

public class AutognosisResultActivity extends BaseActivity {
    @BindView(R.id.baseTitleBar)
    BaseTitleBar baseTitleBar;
    @BindView(R.id.ll_revise)
    LinearLayout ll_revise;
    @BindView(R.id.elv_sickness)
    ExpandableListView elv_sickness;
    private AutognosisResultAdapter autognosisResultAdapter;
    private List<AutognosisResult> results = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layout_autognosis_result);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        baseTitleBar.showBack(this);
        // The adapter is given results while it is still empty; getData adds to it afterwards and
        // then notifies the adapter.
        elv_sickness.setAdapter(autognosisResultAdapter = new AutognosisResultAdapter(context, results));
        getData();
    }

    private void getData() {
        for (int i = 0; i < 5; i++) {
            List<O2oHealthAppsGoodsModel> products = new ArrayList<>();
            for (int j = 0; j < 3; j++) {
                O2oHealthAppsGoodsModel pro = new O2oHealthAppsGoodsModel();
                products.add(pro);
            }
            // Each result gets the name 感冒 followed by its index, 0 to 4, with the same 90.5 value
            // and text.
            AutognosisResult autognosisResult = new AutognosisResult("感冒 " + i, 90.5f, "aa", products);
            results.add(autognosisResult);
        }
        autognosisResultAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.ll_revise)
    void click(View view){
        switch (view.getId()) {
            case R.id.ll_revise:
                finish();
                break;
        }
    }
}
