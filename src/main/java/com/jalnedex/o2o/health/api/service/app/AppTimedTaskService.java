/*
 * Declares one no-argument void method, saveCollarCoupons, which may throw Exception.
 */
package com.jalnedex.o2o.health.api.service.app;

public interface AppTimedTaskService {
    /**
     * 保存优惠券信息
     * @throws Exception
     */
    void  saveCollarCoupons() throws Exception;
}
