/*
 * Holds state shared between HomeAdapter and the home delegates it is given to: a flag telling
 * whether the health-choice section should refresh, click listeners stored per item type, and a
 * link back to the owning adapter.
 */
package yf.o2o.customer.home.adapter;

import android.util.SparseArray;
import android.view.View;

public class HomeAdapterAttr{
    private HomeAdapter adapter;
    public HomeAdapterAttr(HomeAdapter adapter) {
        this.adapter = adapter;
    }

    private boolean shouldRefreshHealthChoice = true;

    public boolean isShouldRefreshHealthChoice() {
        return shouldRefreshHealthChoice;
    }

    public void setShouldRefreshHealthChoice(boolean shouldRefreshHealthChoice) {
        this.shouldRefreshHealthChoice = shouldRefreshHealthChoice;
    }

    public static interface OnClickListenter<T>{
        void onClick(T item, View view, int positon);
    }

    public SparseArray<OnClickListenter> itemClickListeners = new SparseArray<>();
    public void setOnClickListener(OnClickListenter listener, int type){
        // Keyed by type: registering a second listener for the same type replaces the first.
        itemClickListeners.put(type, listener);
    }

    public HomeAdapter getAdapter(){
        return adapter;
    }
}
