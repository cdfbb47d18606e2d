package yf.o2o.customer.base.fragment.temp;

/**
 * 商品详情各页使用的 ViewPager 页面基类, 行为同 {@link yf.o2o.customer.base.fragment.BasePagerFragment}
 */
public abstract class BasePagerFragment extends yf.o2o.customer.base.fragment.BasePagerFragment {
}
