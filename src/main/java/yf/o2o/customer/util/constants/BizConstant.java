/*
 * Groups business constants by feature in nested interfaces and classes. These include click
 * intervals, the parallel arrays behind the "Me" privilege grid, click codes, intent extra keys,
 * state and payment strings, and function flags. Most feature classes define a FUC_FLAG base in
 * steps of 1000, from 1000 to 11000, and derive their flags as base plus a small offset. Flags
 * from different features therefore stay distinct as long as each feature uses fewer than 1000
 * offsets.
 */
package yf.o2o.customer.util.constants;

import yf.o2o.customer.R;

public interface BizConstant {
    interface View {
        /**
         * Both values are in milliseconds: 300 for a normal click and 600 for a long click.
         */
        int CLICK_NORMAL_INTERVAL_MILLIS = 300;
        int CLICK_LONG_INTERVAL_MILLIS = 600;
    }

    interface Me {
        String PRIVILEGE_ICON_KEY = "privilege_icon";
        String PRIVILEGE_BADGE_KEY = "privilege_badge";
        String PRIVILEGE_DESCR_KEY = "privilege_descr";

        /**
         * PRIVILEGE_ICONS, PREVILEGE_BADGES and PRIVILEGE_DESCRS are parallel arrays of eight
         * entries. Index i of each describes the same grid item, so any reordering or insertion
         * must be applied to all three.
         */
        int[] PRIVILEGE_ICONS = {
                R.drawable.ic_me_jfhl,
                R.drawable.ic_me_fxyl,
                R.drawable.ic_me_wddz,
                R.drawable.ic_me_fytx,
                R.drawable.ic_me_wdsc,
                R.drawable.ic_me_yjfk,
                R.drawable.ic_me_bzzx,
                R.drawable.ic_me_wdkf
        };

        /**
         * -1 marks entries with no badge drawable. Only the first two items carry one.
         */
        int[] PREVILEGE_BADGES = {
                R.drawable.ic_me_lyg,
                R.drawable.ic_me_sbt,
                -1, -1, -1, -1, -1, -1
        };

        String[] PRIVILEGE_DESCRS = {
                "积分换礼",
                "分享有礼",
                "我的地址",
                "服药提醒",
                "我的收藏",
                "意见反馈",
                "帮助中心",
                "我的客服"
        };
    }

    interface Home {
        /**
         * Four distinct click-source codes, numbered 1 to 4.
         */
        int CLICK_AD_BANNER = 0x0001;
        int CLICK_TIME_SPECIAL = 0x0002;
        int CLICK_COMMON_VIEW = 0x0003;
        int CLICK_MIDDLEAD = 0x0004;
    }

    class Product {
        public static final String EXTRA_PRO = "extra_pro";
        public static final String EXTRA_PRO_ID = "extra_pro_id";

        /**
         * Function-flag base for products. The other feature classes use the higher thousands.
         */
        public static final int FUC_FLAG = 1000;
    }

    class Addr {
        public final static int FUC_FLAG = 2000;
        /**
         * Equals 2001, which is this class's base plus one.
         */
        public final static int FUC_FLAG_SHOW_ADDR = FUC_FLAG + 1;

        public final static String EXTRA_Addr = "extra_addr";
    }

    class Shoppingcart {
        public final static int FUC_FLAG = 3000;
        public final static int FUC_FLAG_ADD_CART = FUC_FLAG + 1;
        public final static int FUC_FLAG_GO_CART = FUC_FLAG + 2;
        public final static int FUC_FLAG_GO_CART_COMBO = FUC_FLAG + 3;

        /**
         * Two distinct codes: 1 and 2.
         */
        public final static int ADD_TYPE_INCREASE = 0x01;
        public final static int ADD_TYPE_TOTAL = 0x02;

        // 结算码
        public final static int REQUEST_CART = 0x110;
    }

    class Temp {
        public final static int FUC_FLAG = 4000;

        public final static String EXTRA_INDEX = "extra_index";

        /**
         * Taken from the navigation labels in Constant. Index 2 gives the cart label, which
         * matches MAIN_NAV_INDEX_CART, so reordering Constant.iconName changes this value.
         */
        public final static String INDEX_CART = Constant.iconName[2];
    }

    class Order {
        public final static int FUC_FLAG = 5000;

        public final static String EXTRA_ORDER_CODES = "extra_order_codes";
        public final static String EXTRA_ORDER_INFO = "extra_order_info";
        public final static String EXTRA_ORDER_PRICE = "extra_order_price";
        public final static String EXTRA_ORDER_YH_PRICE = "extra_order_yh_price";
        public final static String EXTRA_ORDER_TALLY = "extra_order_tally";

        /**
         * Order states are plain string codes that are compared as text, so their spelling must
         * stay exactly as written.
         */
        public final static String STATE_END_CLOSE = "END_CLOSE";
        public final static String STATE_END_SUCCESS = "END_SUCCESS";
        public final static String STATE_CANCEL = "END_CANCEL";
        public final static String STATE_REFUND_ING = "REFUND_ING";
        public final static String STATE_REFUND_OK = "REFUND_OK";
        public final static String STATE_WAITING_PAY = "WAITING_PAY";
        public final static String STATE_WAITING_SHIP = "WAITING_SHIP";
        public final static String STATE_WAITING_RECEIVE = "WAITING_RECEIVE";
        public final static String STATE_WAITING_COMMONET = "WAITING_COMMONET";
        public final static String STATE_NO_COMMENT = "NO_COMMENT";
        public final static String STATE_DELETED = "DELETED";

        /**
         * Payment channel codes, kept as strings.
         */
        public final static String PAYMENT_CHANNEL_TYPE_WX = "WX_PAY";
        public final static String PAYMENT_CHANNEL_TYPE_ALI = "ALI_PAY";

        public static final String DO_SET_ADDR = "do_set_addr";
    }


    class Pay {
        public final static int FUC_FLAG = 6000;

        /**
         * Three distinct payment result codes, 1 to 3. PAY_WEIXIN_SUCCESS is a separate code with
         * the value 0.
         */
        public final static int PAY_TYPE_SUCCESS = 1;
        public final static int PAY_TYPE_WAIT = 2;
        public final static int PAY_TYPE_FAIL = 3;

        public final static int PAY_WEIXIN_SUCCESS = 0;
    }

    class WX {
        public static final String PAY_WEIXIN_APP_ID = "YOUR_WEIXIN_APP_ID";
        public static final String PAY_WEIXIN_APP_SECRET = "YOUR_WEIXIN_APP_SECRET";
    }

    class SINA {
        public static final String WB_APP_ID = "YOUR_WEIBO_APP_ID";
        public static final String WB_APP_SECRET = "YOUR_WEIBO_APP_SECRET";

    }

    class QQ {
        public static final String QQ_APP_ID = "YOUR_QQ_APP_ID";
        public static final String QQ_APP_SECRET = "YOUR_QQ_APP_SECRET";
    }

    class Reminder {
        public final static int FUC_FLAG = 7000;

        public final static String EXTRA_TYPE_JUMP  ="extra_type_jump";
        public final static String EXTRA_MODEL_JUMP = "extra_model_jump";
        public final static String EXTRA_MED_NAME   ="extra_med_name";

        /**
         * Jump types for reminder screens: 1 for add, 2 for update, 3 for login.
         */
        public final static int TYPE_JUMP_ADD = 1;
        public final static int TYPE_JUMP_UPDATE = 2;
        public final static int TYPE_JUMP_LOGIN = 3;
    }

    class Autognosis {
        public final static int FUC_FLAG = 8000;
        /**
         * Equals 8001.
         */
        public final static int FUC_FLAG_SHOW_BANNER = FUC_FLAG + 1;
    }

    class User {
        public final static int FUC_FLAG = 9000;
        public final static int FUC_FLAG_SHOW_LOGINOUT = FUC_FLAG + 1;
        public final static int FUC_FLAG_SHOW_PHONE = FUC_FLAG + 2;
        public final static int FUC_FLAG_NONE_REGISTER = FUC_FLAG + 3;
        public final static int FUC_FLAG_DO_COLLECT = FUC_FLAG + 4;
        /**
         * Equals 9005, the last of five consecutive user flags after 9000.
         */
        public final static int FUC_FLAG_SHOW_USER =FUC_FLAG + 5;
    }

    class StoreInfo{
        public final static int FUC_FLAG = 10000;
        public final static int FUC_FLAG_SHOW_HOME = FUC_FLAG + 1;
        public final static int FUC_FLAG_POST_ADDR = FUC_FLAG + 2;
        public final static int FUC_FLAG_SHOW_ADDR = FUC_FLAG + 3;
        public final static int FUC_FLAG_SHOW_POST_ADDR = FUC_FLAG + 4;
        public final static int FUC_FLAG_FROM_SHOPPINGCART = FUC_FLAG + 5;
        public final static int FUC_FLAG_FROM_ADDR_MANAGER = FUC_FLAG + 6;
        /**
         * Offsets run from 1 to 7, so this is 10007.
         */
        public final static int FUC_FLAG_FROM_HOME = FUC_FLAG + 7;
    }

    class Promotion{
        public final static int FUC_FLAG = 11000;
        /**
         * Equals 11001.
         */
        public final static int FUC_FLAG_GET_COUPON = FUC_FLAG + 1;
    }

    class AppUpdate{
        /**
         * Update decisions are the strings "1", "2" and "3", so they must be compared with equals,
         * not as numbers.
         */
        public final static String CONTINUE_RUN = "1";
        public final static String ADVICE_UPDATE = "2";
        public final static String FORCE_UPDATE = "3";
    }

}
