/*
 * Owns the two filter drop-downs of the goods list, the category window and the filter window, and
 * sits between them and the screen that uses them. Listeners given to the controller are kept in
 * fields. Each one is pushed to its window at once if the window exists, and pushed again by
 * setTypeListener or setSelListener on every show, so a listener set before a window was built
 * still takes effect. A window is chosen by WINDOW_TYPE or WINDOW_SEL: create, show and dismiss
 * ignore any other int, and getWindow returns null for it. Windows are built lazily on first show,
 * and the data setters do nothing until then.
 */
package yf.o2o.customer.search.view;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsClassifyAllModel;

import java.util.List;

import yf.o2o.customer.base.biz.listener.OnTabClickListener;
import yf.o2o.customer.bean.SearchSelGroup;

// 商品列表筛选tab控制器
public class SearchResultController {
    private Context context;
    private SearchResultTypePopWindow typePopWindow; // 分类选择器popWindow
    private SearchResultSelPopWindow selPopWindow; // 筛选选择器popWindow

    /**
     * These ids are passed to createWindow, showWindow, dismissWindow and getWindow, and are
     * handed back through OnDismissListener; any other int selects no window.
     */
    public static final int WINDOW_TYPE = 1; // typePopWindow
    public static final int WINDOW_SEL = 2; // selPopWindow

    /**
     * Kept here so they outlive a window being recreated; they are attached through wrapper
     * listeners each time a window is shown.
     */
    private OnDismissListener typeDismissListener; // typePopWindow被隐藏监听
    private OnDismissListener selDismissListener; // selPopWindow被隐藏监听
    private OnTabClickListener typeClickListener;
    private OnTabClickListener selClickListener;
    private SearchResultSelPopWindow.OnDrugSelectedListener drugSelectedListener;
    private SearchResultTypePopWindow.GoodsCatgClickListener goodsCatgClickListener;

    public SearchResultController(Context context) {
        this.context = context;
    }

    // 创建指定类型的popWindow
    public void createWindow(int window) {
        // Replaces any existing window of that kind with a new, empty one; the stored listeners
        // reach it only when it is next shown.
        if (window == WINDOW_TYPE) {
            typePopWindow = new SearchResultTypePopWindow(context);
        } else if (window == WINDOW_SEL) {
            selPopWindow = new SearchResultSelPopWindow(context);
        }
    }

    // 创建typePopWindow
    public void createTypeWindow() {
        typePopWindow = new SearchResultTypePopWindow(context);
    }

    // 创建selPopWindow
    public void createSelWindow() {
        selPopWindow = new SearchResultSelPopWindow(context);
    }

    // 显示指定类型的popWindow
    public void showWindow(int window, View anchor, int xoff, int yoff) {
        if (window == WINDOW_TYPE) {
            showTypeWindow(anchor, xoff, yoff);
        } else if (window == WINDOW_SEL) {
            showSelWindow(anchor, xoff, yoff);
        }
    }

    // 显示typePopWindow
    public void showTypeWindow(View anchor, int xoff, int yoff) {
        // Builds the window on its first show, so callers may show it without calling createWindow
        // first.
        if (typePopWindow == null) {
            typePopWindow = new SearchResultTypePopWindow(context);
        }
        // Runs before showing, so the window that appears always carries the latest stored
        // listeners.
        setTypeListener();
        typePopWindow.showAsDropDown(anchor, xoff, yoff);
    }

    // 关闭所有popWindow
    public void dismissAllWindow() {
        if (typePopWindow != null) {
            typePopWindow.dismiss();
        }
        if (selPopWindow != null) {
            selPopWindow.dismiss();
        }
    }

    // 关闭指定类型popWindow
    public void dismissWindow(int window) {
        if (window == WINDOW_TYPE) {
            if (typePopWindow != null) {
                typePopWindow.dismiss();
            }
        } else if (window == WINDOW_SEL) {
            if (selPopWindow != null) {
                selPopWindow.dismiss();
            }
        }
    }

    // 显示selPopWindow
    public void showSelWindow(View anchor, int xoff, int yoff) {
        if (selPopWindow == null) {
            selPopWindow = new SearchResultSelPopWindow(context);
        }
        setSelListener();
        selPopWindow.showAsDropDown(anchor, xoff, yoff);
    }

    // 给typePopWindow设置监听器
    private void setTypeListener() {
        // Wraps the platform dismiss callback so it reports WINDOW_TYPE, which lets one
        // OnDismissListener tell the two windows apart; while no listener is stored, a dismiss
        // reports nothing.
        typePopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (typeDismissListener != null) {
                    typeDismissListener.onDismiss(WINDOW_TYPE);
                }
            }
        });
        typePopWindow.setOnTabClickListener(typeClickListener);
        typePopWindow.setGoodsCatgClickListener(goodsCatgClickListener);
    }

    // 给selPopWindow设置监听器
    private void setSelListener() {
        selPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (selDismissListener != null) {
                    selDismissListener.onDismiss(WINDOW_SEL);
                }
            }
        });
        selPopWindow.setOnTabClickListener(selClickListener);
        selPopWindow.setDiseaseListener(drugSelectedListener);
    }

    // 给typePopWindow设置数据
    public void setTypeData(O2oHealthAppsGoodsClassifyAllModel pediaLeftList) {
        // Data given before the window exists is dropped, not queued, so callers create or show
        // the window first.
        if (typePopWindow != null) {
            typePopWindow.setLeftData(pediaLeftList);
        }
    }

    // 给selPopWindow设置数据
    public void setSelData(List<SearchSelGroup> groups) {
        if (selPopWindow != null) {
            selPopWindow.setData(groups);
        }
    }

    /**
     * Resets the category window to its first category through cleanPositionStatus; it has no
     * effect while the window is not built.
     */
    public void cleanTypeStatus(O2oHealthAppsGoodsClassifyAllModel pediaLeftList) {
        if (typePopWindow != null) {
            typePopWindow.cleanPositionStatus(pediaLeftList);
        }
    }

    // 给typePopWindow设置隐藏监听器
    public void setTypeDismissListener(OnDismissListener typeDismissListener) {
        this.typeDismissListener = typeDismissListener;
    }

    // 给selPopWindow设置隐藏监听器
    public void setSelDismissListener(OnDismissListener selDismissListener) {
        this.selDismissListener = selDismissListener;
    }

    // 设置typePopWindow的弹层点击监听器
    public void setOnTypeClickListener(OnTabClickListener typeClickListener) {
        // Stored for later shows and also applied now if the window already exists, so the change
        // is seen without reopening it.
        this.typeClickListener = typeClickListener;
        if (typePopWindow != null) {
            typePopWindow.setOnTabClickListener(typeClickListener);
        }
    }

    // 设置selPopWindow的弹层点击监听器
    public void setOnSelClickListener(OnTabClickListener selClickListener) {
        this.selClickListener = selClickListener;
        if (selPopWindow != null) {
            selPopWindow.setOnTabClickListener(selClickListener);
        }
    }

    // 判断typePopWindow是否显示
    public boolean typeIsShow() {
        // A window that has not been built counts as not showing.
        return typePopWindow == null ? false : typePopWindow.isShowing();
    }

    // 判断selPopWindow是否显示
    public boolean selIsShow() {
        return selPopWindow == null ? false : selPopWindow.isShowing();
    }

    // 获取titlebar上指定tab的窗口(分类popWindow / 筛选popWindow)
    public PopupWindow getWindow(int window) {
        // Returns null for an unknown id or for a window that has not been built.
        return window == WINDOW_TYPE ? typePopWindow : window == WINDOW_SEL ? selPopWindow : null;
    }

    public void setOnDrugSelectedListener(SearchResultSelPopWindow.OnDrugSelectedListener listener) {
        this.drugSelectedListener = listener;
        if (selPopWindow != null) {
            selPopWindow.setDiseaseListener(listener);
        }
    }

    public void setOnGoodsCatgClickListener(SearchResultTypePopWindow.GoodsCatgClickListener listener) {
        this.goodsCatgClickListener = listener;
        if (typePopWindow != null) {
            typePopWindow.setGoodsCatgClickListener(listener);
        }
    }

    /**
     * Receives WINDOW_TYPE or WINDOW_SEL to say which window closed.
     */
    public interface OnDismissListener {
        void onDismiss(int window);
    }
}
