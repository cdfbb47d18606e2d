/*
 * Serializable pair of a goods category code and a store code; the constructor sets only the
 * category code.
 */
package yf.o2o.customer.bean;

import java.io.Serializable;

public class ProListExtra implements Serializable{
    
    public String goodsCatgCode;
    
    public String storeCode;
    
    public ProListExtra(String goodsCatgCode) {
        this.goodsCatgCode = goodsCatgCode;
    }
}
