/*
 * Holds app-wide constants: URL fragments, database settings, request codes, redirect type codes,
 * navigation indexes, and the icon and label arrays for tabs and screens. Several arrays are
 * parallel or reuse other arrays. icon, iconSel and iconName are indexed by the MAIN_NAV_INDEX
 * values. meOrderTab repeats meOrderStateName after a leading "全部" entry, so each state's tab
 * index is its state index plus one.
 */
package yf.o2o.customer.util.constants;

import yf.o2o.customer.R;

public interface Constant {
    /**
     * Paths are built by concatenation. For example, user_login becomes "/user/login", because
     * common_user_url is "/user/".
     */
    final class URL {
        // 通用URL
        public static final String common_url = "";
        // 通用url
        public static final String common_user_url = "/user/";

        // 用户登录
        public static final String user_login = common_user_url + "login";

        // 用户注册
        public static final String user_regist = common_user_url + "regist";
    }

    final class Db {
        public static final String DB_NAME = "customer_db";
        public static final String SDCARD_PATH = "yfdyf";
        public static final int VERSION =1;
    }



    String QR_CODE_LISTENER = "qr_code_listener";

    /**
     * Activity request codes 1301, 1008 and 1009. They are distinct, so a single result handler
     * can tell them apart.
     */
    int PHOTO_CUT_REQUEST = 1301;
    int CAMERA_REQUEST = 1008;
    int ALBUM_REQUEST = 1009;

    String FRAGEMENT_DATA = "fragement_data";

    int HTTP_OK = 1;
    int HTTP_ERR = 1;


    String TAKE_MEDICINE_EVENT_OFF = "2";
    String TAKE_MEDICINE_EVENT_ON = "1";

    /**
     * Redirect targets are string codes "1" to "5".
     */
    String REDIRECT_TO_ACTIVITY = "1";
    String REDIRECT_TO_GOODS = "2";
    String REDIRECT_TO_H5 = "3";
    String REDIRECT_TO_REMINDER = "4";
    String REDIRECT_TO_ORDER = "5";

    int MY_STORAGE_TYPE_QUESTION = 0;
    int MY_STORAGE_TYPE_PAPER = 1;

    int MAIN_NAV_INDEX_MAIN = 0;
    int MAIN_NAV_INDEX_FOUND = 1;
    int MAIN_NAV_INDEX_CART = 2;
    int MAIN_NAV_INDEX_ME = 3;

    /**
     * Index 0 to 3 follows MAIN_NAV_INDEX_MAIN, FOUND, CART and ME. iconSel and iconName must keep
     * the same order.
     */
    int[] icon = {R.drawable.ic_nav_h_def, R.drawable.ic_nav_f_def, R.drawable.ic_nav_c_def, R.drawable.ic_nav_m_def};
    int[] iconSel = {R.drawable.ic_nav_h_cur, R.drawable.ic_nav_f_cur, R.drawable.ic_nav_c_cur, R.drawable.ic_nav_m_cur};
    String[] iconName = {"益丰", "发现", "购物车", "我的"};

    int[] meOrderStateIcon = {
            R.drawable.ic_me_dfk,
            R.drawable.ic_me_dfh,
            R.drawable.ic_me_dsh,
            R.drawable.ic_me_dpj
    };

    String[] meOrderStateName = {
            "待付款",
            "待发货",
            "待收货",
            "待评价"
    };

    /**
     * Tab index k from 1 to 4 shows meOrderStateName[k-1]. Index 0 is the extra "全部" tab.
     */
    String[] meOrderTab = {
            "全部",
            meOrderStateName[0],
            meOrderStateName[1],
            meOrderStateName[2],
            meOrderStateName[3]
    };

    String[] meCouponTab = {
            "全部",
            "未使用",
            "已使用",
            "已过期"
    };

    String[] meCollectTab = {
            "全部",
            "近期降价"
    };

    String[] proDetailInfoTab = {
            "说明书"
    };

    /**
     * This is the zero-count form of proCommentTabAndCount.
     */
    String[] proCommentTab = {
            "全部(0)",
            "好评(0)",
            "中评(0)",
            "差评(0)"
    };

    /**
     * These are String.format templates. Each takes one integer count; for example, "好评(%d)" with
     * 5 gives "好评(5)".
     */
    String[] proCommentTabAndCount = {
            "全部(%d)",
            "好评(%d)",
            "中评(%d)",
            "差评(%d)"
    };

}
