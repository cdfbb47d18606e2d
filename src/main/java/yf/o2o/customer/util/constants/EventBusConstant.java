/*
 * Defines integer event codes for bus messages, one nested class per screen or feature. Each class
 * has a private BASE_COMMAND spaced 0x010000 apart, and each event is that base plus a small
 * offset, so codes from different classes cannot collide. Several classes reuse the name
 * LOCATION_CHANGE, but each has its own value, so a receiver must compare against the
 * class-qualified constant.
 */
package yf.o2o.customer.util.constants;

public interface EventBusConstant {

    class Home{
        private final static int BASE_COMMAND = 0x010000;

        /**
         * Equals 0x010001. Shopping.LOCATION_CHANGE is 0x020001, so the two cannot be confused.
         */
        public final static int LOCATION_CHANGE = BASE_COMMAND + 1;

        /**
         * token过期
         */
        public final static int TOKEN_EXPIRED = BASE_COMMAND + 2;
    }

    class Shopping{
        private final static int BASE_COMMAND = 0x020000;

        public final static int LOCATION_CHANGE = BASE_COMMAND + 1;
        /**
         * 同类商家更换
         */
        public final static int STORE_CHANGE = BASE_COMMAND + 2;
    }

    class AddrManage{
        private final static int BASE_COMMAND = 0x030000;

        public final static int LOCATION_CHANGE = BASE_COMMAND + 1;
    }

    class UserAddr{
        private final static int BASE_COMMAND = 0x040000;

        public final static int LOCATION_CHANGE = BASE_COMMAND + 1;
    }

    class Order{
        private final static int BASE_COMMAND = 0x050000;

        public final static int ORDER_EVALUATED = BASE_COMMAND + 1;
    }

    class LocMyAddr{
        /**
         * Its five events run from 0x060001 (UPDATE_CURRENT_ADDR) to 0x060005 (SELECT_CITY).
         */
        private final static int BASE_COMMAND = 0x060000;

        /**
         * 地址更新
         */
        public final static int UPDATE_CURRENT_ADDR = BASE_COMMAND + 1;

        /**
         * 点击本地地址
         */
        public final static int SELECT_ADDR_FROM_SEARCH_MAIN = BASE_COMMAND + 2;

        /**
         * 点击搜索输入地址
         */
        public final static int SELECT_ADDR_FROM_SEARCH_INPUT = BASE_COMMAND + 3;

        /**
         * 点击搜索历史地址
         */
        public final static int SELECT_ADDR_FROM_SEARCH_HISTORY = BASE_COMMAND + 4;
        /**
         * 选取城市
         */
        public final static int SELECT_CITY = BASE_COMMAND + 5;
    }

    class AppUpdate{
        private final static int BASE_COMMAND = 0x080000;

        /**
         * 下载进度
         */
        public final static int DOWNLOAD_PROGRESS = BASE_COMMAND + 1;
    }

    class Main{
        /**
         * The bases are not in declaration order: Main uses 0x070000 and AppUpdate above uses
         * 0x080000. They are still distinct.
         */
        private final static int BASE_COMMAND = 0x070000;

        public final static int EXIT_APP = BASE_COMMAND + 1;
    }

    class Search{
        private final static int BASE_COMMAND = 0x090000;

        public final static int RELATED_SEARCH = BASE_COMMAND + 1;

        public final static int CATEGORY_SEARCH = BASE_COMMAND + 2;
    }

    class Me{
        /**
         * The base is 0x100000, so LOGIN_TOAST is 0x100001.
         */
        private final static int BASE_COMMAND = 0x100000;

        public final static int LOGIN_TOAST = BASE_COMMAND + 1;

    }
}
