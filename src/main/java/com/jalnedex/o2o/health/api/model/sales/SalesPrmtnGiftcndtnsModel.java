/*
 * Serializable bean for one gift line of a promotion bill: the gift code, quantity, group number,
 * bill number and row number. It is the element type of SalesprmtnOrdrcndtnsModel's gift list, and
 * its accessors hold values unchecked.
 */
package com.jalnedex.o2o.health.api.model.sales;

import java.io.Serializable;
import java.math.BigDecimal;

public class SalesPrmtnGiftcndtnsModel implements Serializable{

	/**
	 * A changed value makes deserialization of instances written with the old one fail.
	 */
	private static final long serialVersionUID = -613335605625149622L;
	private String giftNum;    //赠品代码
    /**
     * BigDecimal allows fractional or negative quantities, since no check is made here.
     */
    private BigDecimal quantity;  //赠品数量
    /**
     * Boxed Short, so it may be null; this class does not enforce the pairing that the label
     * describes.
     */
    private Short groupSign;      // 赠品组号,相同组号表示成对投放方案
    private String prmtnBillNo;    //促销单号码
    /**
     * Null until set; unboxing it unchecked throws a NullPointerException.
     */
    private Integer rowNo;        //行号

    public String getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(String giftNum) {
        this.giftNum = giftNum;
    }

    public BigDecimal getQuantity() {
        return quantity;
    }

    public void setQuantity(BigDecimal quantity) {
        this.quantity = quantity;
    }

    public Short getGroupSign() {
        return groupSign;
    }

    public void setGroupSign(Short groupSign) {
        this.groupSign = groupSign;
    }

    public String getPrmtnBillNo() {
        return prmtnBillNo;
    }

    public void setPrmtnBillNo(String prmtnBillNo) {
        this.prmtnBillNo = prmtnBillNo;
    }

    public Integer getRowNo() {
        return rowNo;
    }

    public void setRowNo(Integer rowNo) {
        this.rowNo = rowNo;
    }
}
