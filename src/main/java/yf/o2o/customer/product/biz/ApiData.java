/*
 * Builds fixed sample data locally, with no network call, for product screens. It produces a
 * product detail with images, promotions, combination sets, coupons and related items, a fixed
 * cart product, and a two-level category list. The one piece of shared state is the image list
 * field, which getProductDetail rebuilds on every call. The stock flag is random, so repeated
 * calls can give different results.
 */
package yf.o2o.customer.product.biz;

import java.util.ArrayList;
import java.util.List;

import yf.o2o.customer.bean.Coupon;
import yf.o2o.customer.bean.DrugMatchPro;
import yf.o2o.customer.bean.ImageCycle;
import yf.o2o.customer.bean.PediaLeft;
import yf.o2o.customer.bean.PediaLeftList;
import yf.o2o.customer.bean.PediaRight;
import yf.o2o.customer.bean.Product;
import yf.o2o.customer.bean.Promotion;

public class ApiData {

    /**
     * Rebuilt as a new three-item list on each getProductDetail call before it is set on the
     * product.
     */
    private List<ImageCycle> mImageUrl = null;

    private String imageUrl1 = "http://img.shop.example/ad/57ab6dc2-43f2-4087-81e2-b5ab5681642d.jpg";
    private String imageUrl2 = "http://img.shop.example/ad/cb56a1a6-6c33-41e4-9c3c-363f4ec6b728.jpg";
    private String imageUrl3 = "http://img.shop.example/ad/e4229e25-3906-4049-9fe8-e2b52a98f6d1.jpg";

    /**
     * Every value is fixed except the id and the random stock flag: three promotions, five sets of
     * four products, five identical coupons and four related products.
     */
    public Product getProductDetail(String id) {
        Product product = new Product(id, "999感冒药", "解热镇痛，用于感冒引起的头痛、发热、鼻塞、流涕、咽痛等。3盒一个疗程，建议服用两个疗程。", 9.9f, 19.9f, true);

        mImageUrl = new ArrayList<ImageCycle>();
        mImageUrl.add(new ImageCycle(1, imageUrl1));
        mImageUrl.add(new ImageCycle(1, imageUrl2));
        mImageUrl.add(new ImageCycle(1, imageUrl3));

        product.setImageUrl(mImageUrl);

        List<Promotion> promotions = new ArrayList<>();
        promotions.add(new Promotion(1, "折扣", "两件八折"));
        promotions.add(new Promotion(2, "限制", "两件八折"));
        promotions.add(new Promotion(3, "满减", "两件八折"));

        product.setPromotions(promotions);

        List<DrugMatchPro> drugMatchPros = new ArrayList<>();

        for (int i = 0; i < 5; i++) {

            String proHint = "为确保疗效，专业医师精心为您搭配，该套餐内服，外用，可治疗感冒，缓解鼻塞。";

            List<Product> products = new ArrayList<>();

            for (int j = 0; j < 4; j++) {
                // Ids are "10" plus j, so every set holds ids 100 to 103, and the match count
                // equals j (0 to 3).
                Product pro = new Product("10" + j, "999消炎药", "药品的简介", 5.0f, 10.0f, false);
                pro.setDrugMatchProCount(j);
                products.add(pro);
            }

            DrugMatchPro drugMatch = new DrugMatchPro("【三九】999感冒灵颗粒：" + i, 5.5f, proHint, products);
            drugMatchPros.add(drugMatch);
        }

        product.setDrugMatchPros(drugMatchPros);

        // Math.random()*2 lies in [0,2), so the rounded value is 0, 1 or 2, and both 0 and 2 mean
        // in stock. For example, 1.7 rounds to 2 and gives true, while 0.9 rounds to 1 and gives
        // false, so the odds are about even.
        product.hasStock = Math.round(Math.random() * 2) % 2 == 0;

        if(product.hasStock){
            product.bannerBox = "由仓库配送，预计明天到达";
        }else {
            product.bannerBox = "非常抱歉，该商品暂时缺货";
        }

        List<Coupon> coupons = new ArrayList<>();

        for (int i = 0; i < 5; i++) {
            Coupon coupon = new Coupon(1, "20", "2016-1-1", "2016-12-31");
            coupon.brief = "满100元减20元";
            coupons.add(coupon);
        }

        product.coupons = coupons;

        List<Product> sets = new ArrayList<>();
        for (int j = 0; j < 4; j++) {
            sets.add(new Product("10" + j, "999消炎药", "药品的简介", 5.0f, 10.0f, false));
        }
        product.products = sets;

        return product;
    }

    /**
     * Returns the same fixed product, with id "1", whatever id is passed.
     */
    public Product pushCart(String id) {
        Product product = new Product("1", "999感冒灵颗粒", "解热镇痛，治疗感冒，一般人我还不告诉他", 5.0f, 10.0f, false);
        return product;
    }

    /**
     * Category i gets i+3 entries that all share one image and use i as their id. That gives 3 to
     * 12 entries per category and 75 across the ten.
     */
    public PediaLeftList getTypeAll() {
        String img = "http://www.pharmacy.example/public/images/d4/39/ee/5ba788d5b35ad926884f97dbdb8b5bb7.jpg?1452503140#h";
        PediaLeftList pediaLeftList = new PediaLeftList();
        pediaLeftList.position = 0;

        List<PediaLeft> pedList = new ArrayList<>();

        for (int i = 0; i < 10; i++) {
            List<PediaRight> pediaRights = new ArrayList<>();
            for (int j = 0; j < i + 3; j++) {
                pediaRights.add(new PediaRight("" + i, "便秘  " + i, img));
            }
            pedList.add(new PediaLeft("" + i, "全部分类 " + i, pediaRights));
        }

        pediaLeftList.pediaLefts = pedList;
        return pediaLeftList;
    }
}
