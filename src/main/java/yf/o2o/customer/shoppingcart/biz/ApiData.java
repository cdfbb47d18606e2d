/*
 * Builds fixed in-memory sample data for the shopping cart, recommendations, orders, payment
 * methods and order editing. getIndexData starts a fresh ShoppingcartList in the shared field,
 * then fills it through the private init methods, which write into that field. The public getters
 * return new lists on each call and share no state. The values are constants, except
 * getTuijianData's isFree, which is random.
 */
package yf.o2o.customer.shoppingcart.biz;

import java.util.ArrayList;
import java.util.List;

import yf.o2o.customer.bean.Category;
import yf.o2o.customer.bean.Coupon;
import yf.o2o.customer.bean.EditOrderData;
import yf.o2o.customer.bean.Order;
import yf.o2o.customer.bean.PayMethod;
import yf.o2o.customer.bean.Product;
import yf.o2o.customer.bean.Promotion;
import yf.o2o.customer.bean.ShoppingcartList;
import yf.o2o.customer.bean.ShoppingcartTotal;

/**
 * 模拟数据
 */

public class ApiData {
    /**
     * Shared target of the init methods. It stays null until getIndexData assigns it, and each
     * call to getIndexData replaces it.
     */
    private ShoppingcartList shoppingcartList;

    public ShoppingcartList getIndexData() {
        // Must come first: the init methods write straight into shoppingcartList and would throw
        // NullPointerException on a null field.
        shoppingcartList = new ShoppingcartList();

        // The three steps fill different fields (products and productSets, disabledShoppingcart,
        // total), so their order does not change the result.
        initTodayData();// 今日购买
        initDisabledData();// 失效商品
        initTotalData();// 合计
        return shoppingcartList;
    }

    //合计
    private void initTotalData() {
        // All amounts are fixed constants and are not computed from the cart's products.
        ShoppingcartTotal total = new ShoppingcartTotal();
        total.deal_amount = 100.50f;
        total.list_amount = 200f;
        total.off_amount = 2f;

        List<Promotion> youhui = new ArrayList<>();
        // Adds two identical promotions built from the same arguments.
        for (int i = 0; i < 2; i++) {
            youhui.add(new Promotion(1, "赠品", "送你一朵小红花"));
        }
        total.promotion_activity_list = youhui;
        shoppingcartList.total = total;
    }

    //分类
    private void initCategoryData() {
        // Five categories of three products each. With i the category index, isToday is true for
        // categories 0, 2 and 4. Every product in a category shares the id string of i, and the
        // method needs shoppingcartList to be already set.
        List<Category> categorys = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            List<Product> pros = new ArrayList<>();
            for (int j = 0; j < 3; j++) {
                Product pro = new Product("" + i, "【品類】999感冒灵颗粒", "治疗感冒", 5f, 10f, false);
                pro.isToday = (i % 2 == 0);
                pros.add(pro);
            }

            Category category = new Category(pros, 2, "2ssssss", "滿減", null, 1);
            categorys.add(category);
        }

        shoppingcartList.categorys = categorys;
    }

    //推荐
    public List<Product> getTuijianData() {
        List<Product> list = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            Product product = new Product();
            product.setIcon("");
            product.setName("产品" + i);
            // Math.random()*2 lies in [0, 2) and the cast truncates it to 0 or 1, so isFree is
            // true about half the time and can differ between calls.
            product.isFree = (int) (Math.random() * 2) != 0;

            // Cases 0 to 2 cover every index the loop produces, so the empty icon set above is
            // always overwritten. It would remain only if the loop ran past three.
            switch (i) {
                case 0:
                    product.setIcon("http://www.demo-shop.example/public/images/d4/39/ee/5ba788d5b35ad926884f97dbdb8b5bb7.jpg?1452503140#h");
                    break;
                case 1:
                    product.setIcon("http://www.demo-shop.example/public/images/e9/b3/68/650a16434202ddca661f00ec293329ac.jpg?1419231058#h");
                    break;
                case 2:
                    product.setIcon("http://www.demo-shop.example/public/images/d4/68/58/6644ceb20d87caa4eec4d69580dff47c.jpg?1403164749#h");
                    break;

            }
            list.add(product);
        }

        return list;
    }

    //失效
    private void initDisabledData() {
        List<Product> disabledShoppingcart = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            // Ids are "0" to "4" here, and the other lists reuse the same strings, so ids are not
            // unique across lists.
            Product pro = new Product("" + i, "999感冒灵颗粒", "治疗感冒", 5f, 10f, false);

            disabledShoppingcart.add(pro);
        }

        shoppingcartList.disabledShoppingcart = disabledShoppingcart;
    }


    //今日
    private void initTodayData() {
        List<Product> todayShoppingcart = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            Product pro = new Product("" + i, "【單品】999感冒灵颗粒", "治疗感冒", 5f, 10f, false);
            // i % 2 == 0 marks items 0, 2 and 4 as today's, three of the five.
            pro.isToday = (i % 2 == 0);
            todayShoppingcart.add(pro);
        }

        List<Promotion> todayYouhui = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            todayYouhui.add(new Promotion(1, "赠品", "送你一朵小红花"));
        }

        shoppingcartList.products = todayShoppingcart;

        // 组合商品
        List<Product> todayProsSet = new ArrayList<>();
        // Five sets, each with three child products. prosCount is set to 3 to match the child
        // list's size, so changing the inner loop bound means changing both.
        for (int i = 0; i < 5; i++) {
            Product pro = new Product("" + i, "【套餐】999感冒灵颗粒", "治疗感冒", 5f, 10f, false);
            List<Product> set = new ArrayList<>();
            for (int j = 0; j < 3; j++) {
                // Each child reuses its parent's id string i.
                set.add(new Product("" + i, "【套餐】999感冒灵颗粒", "治疗感冒", 5f, 10f, false));
            }
            pro.products = set;
            pro.prosCount = 3;

            todayProsSet.add(pro);
        }

        shoppingcartList.productSets = todayProsSet;

    }

    //订单的集合
    public List<Order> getPayOrders() {
        List<Order> orders = new ArrayList<>();
        // Two orders, each with five products whose ids are "0" to "4". They differ only in the
        // loop index i (0, then 1) passed to the Order constructor.
        for (int i = 0; i < 2; i++) {
            List<Product> products = new ArrayList<>();
            for (int j = 0; j < 5; j++) {
                products.add(new Product("" + j, "999感冒灵颗粒", "治疗感冒", 5f, 10f, false));
            }
            Order order = new Order(1, 100f, "示例门店", products, i, "1234567", "2016-3-3 10:10", "一小时送达");
            orders.add(order);
        }

        return orders;
    }

    //支付列表
    public List<PayMethod> getPayMethods() {
        List<PayMethod> pays = new ArrayList<>();

        // The channel types are the exact strings PayMethodAdapter switches on, and only the first
        // entry gets true as its third argument.
        pays.add(new PayMethod("微信支付", "WX_PAY", true));
        pays.add(new PayMethod("支付宝支付", "ALI_PAY", false));
        return pays;
    }

    //模拟订单中的商品数据
    public EditOrderData getOrderPros() {
        EditOrderData orderData = new EditOrderData();

        List<Product> todayPros = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            Product pro = new Product("" + i, "999感冒灵颗粒", "治疗感冒", 5f, 10f, false);
            // Even indexes become gifts, so items 0, 2 and 4 of each five-item list have isGift
            // set.
            pro.isGift = i % 2 == 0;
            todayPros.add(pro);
        }
        orderData.todayPros = todayPros;

        List<Product> nextPros = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            Product pro = new Product("" + i, "999感冒灵颗粒", "治疗感冒", 5f, 10f, false);
            pro.isGift = i % 2 == 0;
            nextPros.add(pro);
        }
        orderData.nextPros = nextPros;

        // brief is set after construction because the constructor does not take it.
        Coupon coupon = new Coupon(1, "10", "2016-1-1", "2017-1-1");
        coupon.brief = "满100元减20元";
        orderData.coupon = coupon;

        // Prices are fixed constants and are not summed from todayPros or nextPros.
        orderData.proPrice = 100f;
        orderData.psPrice = 8f;
        orderData.yhPrice = 10f;

        return orderData;
    }
}
