package yf.o2o.customer.product.view;
public class ViewGroupScrollView extends android.widget.ScrollView {
    public ViewGroupScrollView(android.content.Context c, android.util.AttributeSet a) { super(c, a); }
}
