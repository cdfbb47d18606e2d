/*
 * Binds ProductTypeActivity's title bar and prompt layout, both required, and reads the two retry
 * prompt strings from the context's resources. The returned unbinder nulls only the two views; the
 * strings stay set.
 */
package yf.o2o.customer.product.activity;

import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import yf.o2o.customer.R;
import yf.o2o.customer.view.BaseTitleBar;
import yf.o2o.customer.view.PromptLayout;

public class ProductTypeActivity$$ViewBinder<T extends ProductTypeActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // Each required lookup fails with the quoted field name when the view is missing, and
        // castView checks the type.
        target.baseTitleBar = (BaseTitleBar) finder.castView((View) finder.findRequiredView(source, R.id.baseTitleBar, "field 'baseTitleBar'"), R.id.baseTitleBar, "field 'baseTitleBar'");
        target.prompt = (PromptLayout) finder.castView((View) finder.findRequiredView(source, R.id.prompt, "field 'prompt'"), R.id.prompt, "field 'prompt'");
        // Strings are read once at bind time from the resources of the source's context.
        Resources res = finder.getContext(source).getResources();
        target.str_prompt_net_bt = res.getString(R.string.prompt_net_bt);
        target.str_prompt_net_txt = res.getString(R.string.prompt_net_txt);
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T t) {
        return new InnerUnbinder<>(t);
    }

    protected static class InnerUnbinder<T extends ProductTypeActivity> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * Callable only once; the target is nulled after the first call, so a repeat throws.
         */
        @Override
        public final void unbind() {
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.baseTitleBar = null;
            target.prompt = null;
        }
    }
}
