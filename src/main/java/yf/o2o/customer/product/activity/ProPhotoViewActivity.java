package yf.o2o.customer.product.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoViewAttacher;

import yf.o2o.customer.R;
import yf.o2o.customer.base.activity.BaseActivity;
import yf.o2o.customer.product.adapter.ProPhotoviewAdapter;
import yf.o2o.customer.view.PhotoViewViewPager;

/**
 * 商品图片查看页
 */

public class ProPhotoViewActivity extends BaseActivity {

    @BindView(R.id.view_pager)
    PhotoViewViewPager view_pager;
    @BindView(R.id.tv_current_pager)
    TextView tv_current_pager;

    public static final String EXTRA_URL = "extra_url";

    private ProPhotoviewAdapter adapter;


    @Override
    protected int setContentView() {
        return R.layout.activity_pro_photoview;
    }

    public static void startActivity(Context context, ArrayList<String> urls) {
        Intent it = new Intent(context, ProPhotoViewActivity.class);
        it.putStringArrayListExtra(EXTRA_URL, urls);
        context.startActivity(it);
    }

    @Override
    protected void initView() {

        ArrayList<String> proPhotoUrls = getIntent().getStringArrayListExtra(EXTRA_URL);
        if (proPhotoUrls == null) {
            finish();
            return;
        }
        adapter = new ProPhotoviewAdapter(proPhotoUrls);
        view_pager.setAdapter(adapter);
        tv_current_pager.setText("第1张/第" + adapter.getCount() + "张");
        adapter.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                finish();
            }

            public void onOutsidePhotoTap() {
            }
        });
        view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tv_current_pager.setText("第" + (position + 1) + "张/第" + adapter.getCount() + "张");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

}
