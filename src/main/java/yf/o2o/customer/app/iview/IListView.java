/*
 * Callbacks for showing a loaded list, its last page, or nothing.
 */
package yf.o2o.customer.app.iview;

import java.util.List;

public interface IListView<T> {
    void showList(List<T> list, boolean isCache);

    void showNoMoreList(List<T> list, boolean isCache);

    void showNoList(boolean isCache);
}
