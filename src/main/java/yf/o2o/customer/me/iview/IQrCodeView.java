/*
 * One callback that hands over a QR code file and a success flag.
 */
package yf.o2o.customer.me.iview;

import java.io.File;

public interface IQrCodeView {

	void showQrCode(File file, boolean isSuccess);
}
