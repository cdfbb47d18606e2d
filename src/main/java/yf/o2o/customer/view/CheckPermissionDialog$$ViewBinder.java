/*
 * Butter Knife binder for CheckPermissionDialog. bind looks up the three permission rows and the
 * next text view in the source, stores them in the dialog's fields and gives the next view a
 * debouncing listener that calls innerListener. The returned unbinder keeps that view so unbind
 * can clear its listener and null the fields; calling unbind a second time throws
 * IllegalStateException.
 */
package yf.o2o.customer.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import yf.o2o.customer.R;

// Generated code from Butter Knife. Do not modify!
public class CheckPermissionDialog$$ViewBinder<T extends CheckPermissionDialog> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder( target );
    View view;
    // findRequiredView fails with an error naming the field when the id is absent from the layout.
    view = finder.findRequiredView( source, R.id.ll_phone_state, "field 'll_phone_state'" );
    target.ll_phone_state = finder.castView( view, R.id.ll_phone_state, "field 'll_phone_state'" );
    view = finder.findRequiredView( source, R.id.ll_external_storage, "field 'll_external_storage'" );
    target.ll_external_storage = finder.castView( view, R.id.ll_external_storage, "field 'll_external_storage'" );
    view = finder.findRequiredView( source, R.id.ll_locate, "field 'll_locate'" );
    target.ll_locate = finder.castView( view, R.id.ll_locate, "field 'll_locate'" );
    view = finder.findRequiredView( source, R.id.tv_next, "field 'tv_next'" );
    target.tv_next = finder.castView( view, R.id.tv_next, "field 'tv_next'" );
    // Kept so unbind can detach the listener after the dialog's field has been nulled.
    unbinder.tvNextView = view;
    view.setOnClickListener( new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        // The dialog's constructor later sets its own listener on this view, which replaces this
        // one.
        target.innerListener( p0 );
      }
    } );
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>( target );
  }

  protected static class InnerUnbinder<T extends CheckPermissionDialog> implements Unbinder {
    private T target;

    View tvNextView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if ( target == null ) throw new IllegalStateException( "Bindings already cleared." );
      unbind( target );
      this.target = null;
    }

    protected void unbind(T target) {
      target.ll_phone_state = null;
      target.ll_external_storage = null;
      target.ll_locate = null;
      tvNextView.setOnClickListener( null );
      target.tv_next = null;
    }
  }
}
