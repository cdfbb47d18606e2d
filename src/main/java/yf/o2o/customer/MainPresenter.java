/*
 * Presenter for the main screen: each public method starts one request on MainDataBiz and turns
 * the listener's success, fail or error callback into a call on IMainView. The two version checks
 * compare the server's new version code with the device version and a status code, and from that
 * decide whether an update is offered and whether it is forced. Auto-login reports nothing to the
 * view; only one specific error code clears the stored user and posts an event.
 */
package yf.o2o.customer;

import android.content.Context;

import com.android.pc.ioc.event.EventBus;
import com.jalnedex.o2o.health.api.model.app.ReturnMessageModel;
import com.jalnedex.o2o.health.api.model.base.AppVersionModel;

import yf.o2o.customer.app.biz.ConfigBiz;
import yf.o2o.customer.base.biz.listener.OnGetDataFromNetListener;
import yf.o2o.customer.base.presenter.BasePresenter;
import yf.o2o.customer.bean.EventBusMessage;
import yf.o2o.customer.bean.HealthException;
import yf.o2o.customer.db.biz.UserDBBiz;
import yf.o2o.customer.util.AppUtil;

public class MainPresenter extends BasePresenter {

	private IMainView mainView;
	private MainDataBiz mainDataBiz;
	UserDBBiz userDBBiz;

	public MainPresenter(Context mContext, IMainView mainView) {
		super(mContext);
		this.mainView = mainView;
		mainDataBiz = new MainDataBiz(mContext);
		userDBBiz = new UserDBBiz(mContext);
	}

	/**
	 * 获取最新版本
	 */
	public void queryLatestVersion() {
		mainDataBiz.queryAppVersionInfo(new OnGetDataFromNetListener<AppVersionModel>() {
			@Override
			public void success(AppVersionModel model, boolean fromCache) {
				// A success with no model or no new version code leaves the view untouched, while
				// fail and error both pass null.
				if (model!=null&&model.getNewVersionCode()!=null) {
					mainView.showLatestVersion(model.getNewVersionCode());
				}
			}

			@Override
			public void fail(AppVersionModel model, boolean fromCache) {
				mainView.showLatestVersion(null);
			}

			@Override
			public void error(HealthException exception) {
				mainView.showLatestVersion(null);
			}
		});
	}

	/**
	 * 查询最新版本
	 */
	public void queryAppVersionInfo(final boolean isManual) {

		mainDataBiz.queryAppVersionInfo(new OnGetDataFromNetListener<AppVersionModel>() {

			@Override
			public void success(AppVersionModel model, boolean fromCache) {
				if (model != null && model.getNewVersionCode() != null) {
					// These defaults mean no prompt and no forced update, and any status other
					// than 1, 2 or 3 keeps them. Example: device 1.0, new 1.1, status 3 gives
					// showUpdate(false, memo, true, url, true), while status 1 prompts only when
					// isManual is true.
					boolean isNoNeed = true;
					boolean isForce = false;

					String newVersion = model.getNewVersionCode();
					String devVersion = model.getDevAppVersion();
					String status = model.getVersionStatus();

					if (status != null && devVersion != null && !devVersion.equals(newVersion)) {
						switch (status) {
							case "1":
								if (isManual) {
									isNoNeed = false;
								} else {
									isNoNeed = true;
								}
								break;
							case "2":
								isNoNeed = false;
								break;
							case "3":
								isNoNeed = false;
								isForce = true;
								break;
						}
						mainView.showUpdate(isNoNeed, model.getNewVersionMemo(), isForce, model.getNewVersionUrl(), true);
					} else if (devVersion != null && devVersion.equals(newVersion)) {
						// Reached only when the versions match. A null status with differing
						// versions, or a null device version, calls no view method at all.
						mainView.showUpdate(true, null, isForce, null, true);
					}

				}

			}

			@Override
			public void fail(AppVersionModel model, boolean fromCache) {
				// Unlike both success paths, the last argument here and in error is false.
				mainView.showUpdate(false, null, false, null, false);
			}

			@Override
			public void error(HealthException exception) {
				mainView.showUpdate(false, null, false, null, false);
			}

		});
	}

	/**
	 * 上传友盟注册id
	 *
	 * @param umengRegistrationId
	 */
	public void appOpenLog(String umengRegistrationId) {
		mainDataBiz.appOpenLog(new OnGetDataFromNetListener<Boolean>() {
			@Override
			public void success(Boolean model, boolean isCache) {
				mainView.showAppOpenLog(model);
			}

			@Override
			public void fail(Boolean model, boolean isCache) {
				mainView.showAppOpenLog(false);
			}

			@Override
			public void error(HealthException exception) {
				mainView.showAppOpenLog(false);
			}
		}, umengRegistrationId);
	}

	/**
	 * 自动登录，登录失效时清除用户
	 */
	public void autoLogin() {
		mainDataBiz.autoLogin(new OnGetDataFromNetListener<ReturnMessageModel>() {
			@Override
			public void success(ReturnMessageModel model, boolean fromCache) {
			}

			@Override
			public void fail(ReturnMessageModel model, boolean fromCache) {
			}

			@Override
			public void error(HealthException exception) {
				// Only this one error code clears the session; other errors, success and fail are
				// ignored. The user, current address and config header are all cleared before the
				// event is posted.
				if ("30110102".equals(exception.getCode())) {
					userDBBiz.cleanUser();
					AppUtil.setCurrentAddr(mContext, null);
					ConfigBiz.confHead("invalid_customer_code", null, null, null);
					EventBus.getDefault().post(new EventBusMessage(65538, null));
				}
			}
		});
	}

}
