package yf.o2o.customer.base.activity;

/**
 * 标签页(ViewPager + Fragment)Activity 基类
 */
public abstract class BaseTabFragmentActivity extends BaseActivity {
}
