/*
 * Serializable result of a self-diagnosis, holding a sickness name, a similarity score, a brief
 * text and the goods linked to it.
 */
package yf.o2o.customer.bean;

import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;

import java.io.Serializable;
import java.util.List;

/**
 * 自我诊断结果
 */
public class AutognosisResult implements Serializable {
    private static final long serialVersionUID = 1L;
    public String sicknessName;
    public float similarity;
    public String brief;
    public List<O2oHealthAppsGoodsModel> products;

    public AutognosisResult() {
    }

    /**
     * The products list is stored as the same reference that was passed in.
     */
    public AutognosisResult(String sicknessName, float similarity, String brief, List<O2oHealthAppsGoodsModel> products) {
        this.sicknessName = sicknessName;
        this.similarity = similarity;
        this.brief = brief;
        this.products = products;
    }
}
