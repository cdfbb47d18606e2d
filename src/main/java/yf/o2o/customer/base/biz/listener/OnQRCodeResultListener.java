/*
 * QR scan result callback; being Serializable lets it travel in Intent or Bundle extras.
 */
package yf.o2o.customer.base.biz.listener;

import java.io.Serializable;

public interface OnQRCodeResultListener extends Serializable {
    void onCodeResult(String result);
}
