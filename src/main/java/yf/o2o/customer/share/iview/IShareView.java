/*
 * Callbacks a share screen implements to show success, cancel or failure messages.
 */
package yf.o2o.customer.share.iview;

public interface IShareView {
	void showShareSuccess(String msg);

	void showShareCancel(String msg);

	void showShareFail(String msg);
}
