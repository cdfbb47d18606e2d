/*
 * Connects the customer's personal screens to three remote health services and to the locally
 * stored user. Each blocking service call becomes a callback on an OnGetDataFromNetListener. Every
 * method except getMeCouponData uses the same Rx pipeline: Observable.create runs the service call
 * on a background scheduler, observeOn moves the result to the Android main thread, and the
 * RxLifecycle binding stops delivery once the activity reaches DESTROY. Exceptions go to the
 * inherited doError, and in most methods the subscriber sends the value to listener.success or
 * listener.fail. Several requests fill in fields the caller does not pass, taking the logged-in
 * customer from UserDBBiz and the current store from AppUtil.getStoreInfo.
 */
package yf.o2o.customer.me.biz;

import android.content.Context;

import com.trello.rxlifecycle.ActivityEvent;
import com.jalnedex.o2o.health.HealthFactory;
import com.jalnedex.o2o.health.api.model.app.O2oHealthAppsReqBaseModel;
import com.jalnedex.o2o.health.api.model.app.OperationShareGiftModel;
import com.jalnedex.o2o.health.api.model.app.OperationShareQRCodeModel;
import com.jalnedex.o2o.health.api.model.app.ReturnMessageModel;
import com.jalnedex.o2o.health.api.model.apps.MessageModel;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;
import com.jalnedex.o2o.health.api.model.medicNotice.O2oHealthAppsVipCustomerEventModel;
import com.jalnedex.o2o.health.api.model.medicNotice.O2oHealthAppsVipCustomerPersonListModel;
import com.jalnedex.o2o.health.api.model.medicNotice.O2oHealthAppsVipCustomerPersonModel;
import com.jalnedex.o2o.health.api.model.user.MemberPersonalModel;
import com.jalnedex.o2o.health.api.model.user.MemberSalesPointsModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthAppsFavoriteModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthAppsMessagePushRecordModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthAppsUpdatePhoneModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthAppsUserLocateModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerLoginLogModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerLoginModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerModel;
import com.jalnedex.o2o.health.api.service.app.AppMedicNoticeService;
import com.jalnedex.o2o.health.api.service.app.AppPersonalService;
import com.jalnedex.o2o.health.api.service.app.AppUserManagerService;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import yf.o2o.customer.base.biz.listener.OnGetDataFromNetListener;
import yf.o2o.customer.base.biz.net.DataBiz;
import yf.o2o.customer.bean.Coupon;
import yf.o2o.customer.db.ConvertModel;
import yf.o2o.customer.db.biz.UserDBBiz;
import yf.o2o.customer.db.model.UserModel;
import yf.o2o.customer.me.MeModel;
import yf.o2o.customer.me.biz.ibiz.IMeDataBiz;
import yf.o2o.customer.util.AppUtil;
import yf.o2o.customer.util.TelephonyUtil;

/**
 * mContext, doError and getActivityLifecycleProvider are used here but not declared in this class,
 * so they are inherited. The three service fields are set once in the constructor, and every
 * request after that reuses them.
 */
public class MeDataBiz extends DataBiz implements IMeDataBiz {
    /**
     * Used for login, logout, the SMS code, phone verification and change, and the share QR code
     * and share gift calls.
     */
    private final AppUserManagerService appUserManagerService;
    /**
     * Used by every reminder request: events, persons, switching, and updating a medication event.
     */
    private final AppMedicNoticeService appMedicNoticeService;
    /**
     * Used for messages, favorites, the unread check, member data and sales points.
     */
    private final AppPersonalService appPersonalService;
    /**
     * Only isAppsMessageInfo reads this field. saveNoneRegisterInfo, updatePhone and
     * findFavoriteList each build a fresh UserDBBiz from mContext inside their background call.
     */
    private UserDBBiz userDBBiz;

    /**
     * The services are looked up from the HealthFactory singleton before any request can run, so
     * the anonymous classes below can read the final fields from worker threads.
     */
    public MeDataBiz(Context context) {
        super(context);
        appUserManagerService = HealthFactory.getInstance().getAppUserManagerService();
        appMedicNoticeService = HealthFactory.getInstance().getAppMedicNoticeService();
        appPersonalService = HealthFactory.getInstance().getAppPersonalService();
        userDBBiz = new UserDBBiz(context);
    }

    /**
     * Fetches one page of messages for customerCode, passing page to findAppsMessagePageInfo
     * unchanged. The reply reaches listener.success without a null check, so a null page is
     * reported as a success. The second argument to success is always false.
     */
    @Override
    public void getMessageData(final OnGetDataFromNetListener<MessageModel> listener, final String customerCode, final int page, final boolean isRefresh) {
        // The create body runs on the thread chosen by subscribeOn, here a new thread for each
        // call, so the blocking service request never runs on the caller's thread. observeOn then
        // delivers onNext and onError on the main thread, so listener code may touch views.
        // bindUntilEvent(DESTROY) unsubscribes when the activity is destroyed, and a reply that
        // arrives after that is dropped without calling the listener.
        Observable.create(new Observable.OnSubscribe<MessageModel>() {
            @Override
            public void call(Subscriber<? super MessageModel> subscriber) {
                try {
                    MessageModel model = appPersonalService.findAppsMessagePageInfo(customerCode, page);
                    subscriber.onNext(model);
                } catch (Exception e) {
                    // The exception is printed and then handed to onError instead of being thrown,
                    // so a failed request ends in doError on the main thread.
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<MessageModel>getActivityLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<MessageModel>() {
                    // All outcomes reach the listener through onNext or onError, so completion
                    // needs no handling.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // doError receives both the listener and the throwable, so any network or
                        // service exception raised in the create body is reported through this one
                        // shared path.
                        doError(listener, e);
                    }

                    @Override
                    public void onNext(MessageModel messageModel) {
                        listener.success(messageModel, false);
                    }

                });
    }


    /**
     * Sends the caller's push-record model to updateAppsMessage and reports the ReturnMessageModel
     * it returns. Unlike the reminder requests below, this method does not inspect the reply's
     * error code, so any non-null reply counts as success.
     */
    @Override
    public void updateMessageData(final OnGetDataFromNetListener<ReturnMessageModel> listener,
                                  final O2oHealthAppsMessagePushRecordModel model) {
        Observable.create(new Observable.OnSubscribe<ReturnMessageModel>() {
            @Override
            public void call(Subscriber<? super ReturnMessageModel> subscriber) {
                try {
                    ReturnMessageModel returnMessageModel = appPersonalService.updateAppsMessage(model);
                    subscriber.onNext(returnMessageModel);
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ReturnMessageModel>getActivityLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<ReturnMessageModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        doError(listener, e);
                    }

                    @Override
                    public void onNext(ReturnMessageModel messageModel) {
                        // A null reply is reported as fail with a null payload, so listeners must
                        // accept null in fail.
                        if(messageModel != null) {
                            listener.success(messageModel, false);
                        }else{
                            listener.fail(null, false);
                        }
                    }

                });
    }


    /**
     * Loads the reminder events stored for customerCode. Only a null list counts as failure. An
     * empty list still reaches listener.success, so the screen must handle the empty case itself.
     */
    @Override
    public void getMeReminderData(final OnGetDataFromNetListener<List<O2oHealthAppsVipCustomerEventModel>> listener, final String customerCode, final boolean isRefresh) {
        Observable.create(new Observable.OnSubscribe<List<O2oHealthAppsVipCustomerEventModel>>() {
            @Override
            public void call(Subscriber<? super List<O2oHealthAppsVipCustomerEventModel>> subscriber) {
                try {
                    List<O2oHealthAppsVipCustomerEventModel> eventModels = appMedicNoticeService.selectMedicInfoByCustomCode(customerCode);
                    subscriber.onNext(eventModels);
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<List<O2oHealthAppsVipCustomerEventModel>>getActivityLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<List<O2oHealthAppsVipCustomerEventModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        doError(listener, e);
                    }

                    @Override
                    public void onNext(List<O2oHealthAppsVipCustomerEventModel> eventModels) {
                        if (eventModels != null) {
                            listener.success(eventModels, false);
                        } else {
                            listener.fail(null, false);
                        }
                    }

                });
    }

    /**
     * Adds one reminder person and applies a two-step check to the reply: null fails, a non-zero
     * errcode fails, and only errcode 0 succeeds. For example, a reply with errcode 1 is passed to
     * fail as the reply object itself, so the caller still gets its contents.
     */
    @Override
    public void addMeReminderPerson(final OnGetDataFromNetListener<ReturnMessageModel> listener, final O2oHealthAppsVipCustomerPersonModel person) {
        Observable.create(new Observable.OnSubscribe<ReturnMessageModel>() {
            @Override
            public void call(Subscriber<? super ReturnMessageModel> subscriber) {
                try {
                    ReturnMessageModel result = appMedicNoticeService.addMedicPerson(person);
                    subscriber.onNext(result);
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ReturnMessageModel>getActivityLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<ReturnMessageModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        doError(listener, e);
                    }

                    @Override
                    public void onNext(ReturnMessageModel result) {
                        if (result != null) {
                            // Errcode 0 is the only success value. addMeReminderPersonList,
                            // addMeReminderEvent and switchMeReminderEventById use the same rule.
                            if (result.getErrcode() == 0) {
                                listener.success(result, false);
                            } else {
                                listener.fail(result, false);
                            }
                        } else {
                            // result is known to be null on this branch, so fail receives null
                            // here, while a non-zero errcode gives fail the actual reply.
                            listener.fail(result, false);
                        }
                    }

                });
    }

    /**
     * Sends several persons in one request by wrapping the caller's list in an
     * O2oHealthAppsVipCustomerPersonListModel. The list is not checked here, so an empty or null
     * list is still sent to the service.
     */
    @Override
    public void addMeReminderPersonList(final OnGetDataFromNetListener<ReturnMessageModel> listener, final List<O2oHealthAppsVipCustomerPersonModel> personList) {
        Observable.create(new Observable.OnSubscribe<ReturnMessageModel>() {
            @Override
            public void call(Subscriber<? super ReturnMessageModel> subscriber) {
                try {
                    // The wrapper is built inside the try, so an exception while building it also
                    // ends in onError rather than on the worker thread.
                    O2oHealthAppsVipCustomerPersonListModel personListModel = new O2oHealthAppsVipCustomerPersonListModel();
                    personListModel.setPersonList(personList);
                    ReturnMessageModel result = appMedicNoticeService.addMedicPersonList(personListModel);
                    subscriber.onNext(result);
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ReturnMessageModel>getActivityLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<ReturnMessageModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        doError(listener, e);
                    }

                    @Override
                    public void onNext(ReturnMessageModel result) {
                        if (result != null) {
                            // Same errcode rule as addMeReminderPerson: the whole batch is
                            // reported as one success or one failure, based on the single reply.
                            if (result.getErrcode() == 0) {
                                listener.success(result, false);
                            } else {
                                listener.fail(result, false);
                            }
                        } else {
                            listener.fail(result, false);
                        }
                    }

                });
    }

    /**
     * Reads the reminder persons linked to customerCode. A null list goes to fail as null, while
     * an empty list is a success.
     */
    @Override
    public void getMeReminderPersonList(final OnGetDataFromNetListener<List<O2oHealthAppsVipCustomerPersonModel>> listener, final String customerCode) {
        Observable.create(new Observable.OnSubscribe<List<O2oHealthAppsVipCustomerPersonModel>>() {
            @Override
            public void call(Subscriber<? super List<O2oHealthAppsVipCustomerPersonModel>> subscriber) {
                try {
                    List<O2oHealthAppsVipCustomerPersonModel> result = appMedicNoticeService.selectByCustomCode(customerCode);
                    subscriber.onNext(result);
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<List<O2oHealthAppsVipCustomerPersonModel>>getActivityLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<List<O2oHealthAppsVipCustomerPersonModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        doError(listener, e);
                    }

                    @Override
                    public void onNext(List<O2oHealthAppsVipCustomerPersonModel> personModels) {
                        if (personModels != null) {
                            listener.success(personModels, false);
                        } else {
                            listener.fail(personModels, false);
                        }
                    }

                });
    }

    /**
     * Adds one reminder event. The errcode rule decides the outcome: 0 is success, and any other
     * code or a null reply is failure.
     */
    @Override
    public void addMeReminderEvent(final OnGetDataFromNetListener<ReturnMessageModel> listener, final O2oHealthAppsVipCustomerEventModel event) {
        Observable.create(new Observable.OnSubscribe<ReturnMessageModel>() {
            @Override
            public void call(Subscriber<? super ReturnMessageModel> subscriber) {
                try {
                    ReturnMessageModel result = appMedicNoticeService.addMedicEvent(event);
                    subscriber.onNext(result);
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ReturnMessageModel>getActivityLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<ReturnMessageModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        doError(listener, e);
                    }

                    @Override
                    public void onNext(ReturnMessageModel result) {
                        if (result != null) {
                            if (result.getErrcode() == 0) {
                                listener.success(result, false);
                            } else {
                                listener.fail(result, false);
                            }
                        } else {
                            listener.fail(result, false);
                        }
                    }

                });
    }

    /**
     * Forwards type and takeMedicEventCode unchecked to openOrDeleteByEventID. This class gives
     * the type string no meaning of its own, so the accepted values are set by the service. The
     * reply goes through the errcode rule.
     */
    @Override
    public void switchMeReminderEventById(final OnGetDataFromNetListener<ReturnMessageModel> listener, final String type, final String takeMedicEventCode) {
        Observable.create(new Observable.OnSubscribe<ReturnMessageModel>() {
            @Override
            public void call(Subscriber<? super ReturnMessageModel> subscriber) {
                try {
                    ReturnMessageModel result = appMedicNoticeService.openOrDeleteByEventID(type, takeMedicEventCode);
                    subscriber.onNext(result);
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ReturnMessageModel>getActivityLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<ReturnMessageModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        doError(listener, e);
                    }

                    @Override
                    public void onNext(ReturnMessageModel result) {
                        if (result != null) {
                            if (result.getErrcode() == 0) {
                                listener.success(result, false);
                            } else {
                                listener.fail(result, false);
                            }
                        } else {
                            listener.fail(result, false);
                        }
                    }

                });
    }

    /**
     * The only method here that uses no Observable. It builds an ApiData and calls getMeCoupon on
     * the caller's thread, so the listener runs before this method returns, and on that same
     * thread. A non-null list is success. On null, fail receives the caller's isRefresh; every
     * other fail call in this class passes false.
     */
    @Override
    public void getMeCouponData(OnGetDataFromNetListener<List<Coupon>> listener, int type, final boolean isRefresh) {
        ApiData api = new ApiData();
        List<Coupon> response = api.getMeCoupon(type);
        if (response != null) {
            listener.success(response, false);
        } else {
            listener.fail(response, isRefresh);
        }
    }

    /**
     * Logs in with a phone number, SMS code and token. MeModel.getMeLoginModel builds the request
     * from mContext and the three strings, and appUserLogin returns the server's customer model.
     * map then converts that model into the local UserModel before it reaches the main thread.
     */
    @Override
    public void doLogin(final OnGetDataFromNetListener<UserModel> listener, final String phoneNum, final String msgCode, final String token) {
        Observable.create(new Observable.OnSubscribe<O2oHealthVipCustomerModel>() {
            @Override
            public void call(Subscriber<? super O2oHealthVipCustomerModel> subscriber) {
                try {
                    // Building the login model is inside the try, so an exception from MeModel
                    // ends in onError just like a failed network call.
                    O2oHealthVipCustomerLoginModel model = MeModel.getMeLoginModel(mContext, phoneNum, msgCode, token);
                    O2oHealthVipCustomerModel response = appUserManagerService.appUserLogin(model);
                    subscriber.onNext(response);
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        }).map(new Func1<O2oHealthVipCustomerModel, UserModel>() {
            // This conversion runs on the same background thread as the login call, because map
            // comes before observeOn. If the login reply is null, getShareGiftModel throws;
            // RxJava's map catches the exception and sends it to onError, so doError handles it.
            @Override
            public UserModel call(O2oHealthVipCustomerModel o2oHealthVipCustomerModel) {
                // The nested share-gift model is converted on its own into the local
                // OperationShareGiftModel type and attached to userModel. Only after that is the
                // outer model converted into that same userModel instance.
                OperationShareGiftModel shareGiftModel = o2oHealthVipCustomerModel.getShareGiftModel();
                UserModel userModel = new UserModel();
                // The fully qualified name is needed because the server-side
                // OperationShareGiftModel is already imported under the same simple name.
                yf.o2o.customer.db.model.OperationShareGiftModel customerGiftModel = (yf.o2o.customer.db.model.OperationShareGiftModel) ConvertModel.convertModel(shareGiftModel, new yf.o2o.customer.db.model.OperationShareGiftModel());
                userModel.shareGiftModel = customerGiftModel;
                // convertModel is given the server model and the prepared userModel, and its
                // return value is cast to UserModel, so it must return a UserModel or the cast
                // throws inside map and ends in onError.
                return (UserModel) ConvertModel.convertModel(o2oHealthVipCustomerModel, userModel);
            }
        })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(MeDataBiz.this.<UserModel>getActivityLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<UserModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        doError(listener, e);
                    }

                    @Override
                    public void onNext(UserModel model) {
                        // The converted model is null only if convertModel returned null. That
                        // case is reported as fail with null.
                        if (model != null) {
                            listener.success(model, false);
                        } else {
                            listener.fail(model, false);
                        }
                    }

                });
    }

    /**
     * Logs out the given customer. The request carries its login token and customer code, plus
     * device details read from TelephonyUtil. Device code and screen pixels are read through
     * mContext; app version and device type are read without it.
     */
    @Override
    public void doLoginout(final OnGetDataFromNetListener<ReturnMessageModel> listener, final O2oHealthVipCustomerModel model) {
        Observable.create(new Observable.OnSubscribe<ReturnMessageModel>() {
            @Override
            public void call(Subscriber<? super ReturnMessageModel> subscriber) {
                try {
                    // The request is built on the background thread, so the TelephonyUtil reads
                    // also run off the main thread. A null model makes getLoginToken throw, and
                    // that exception ends in onError.
                    O2oHealthVipCustomerLoginLogModel reqModel = new O2oHealthVipCustomerLoginLogModel();
                    reqModel.setLoginToken(model.getLoginToken());
                    reqModel.setCustomerCode(model.getCustomerCode());
                    reqModel.setLoginDevCode(TelephonyUtil.getLoginDevCode(mContext));
                    reqModel.setLoginDevPixel(TelephonyUtil.getLoginDevPixel(mContext));
                    reqModel.setLoginDevAppVersion(TelephonyUtil.getLoginDevAppVersion());
                    reqModel.setLoginDevType(TelephonyUtil.getLoginDevType());
                    ReturnMessageModel response = appUserManagerService.loginout(reqModel);
                    subscriber.onNext(response);
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(MeDataBiz.this.<ReturnMessageModel>getActivityLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<ReturnMessageModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        doError(listener, e);
                    }

                    @Override
                    public void onNext(ReturnMessageModel model) {
                        if (model != null) {
                            listener.success(model, false);
                        } else {
                            listener.fail(model, false);
                        }
                    }

                });
    }

    /**
     * Asks the service to send an SMS code to phoneNum. The number travels in the request's
     * customerCode field.
     */
    @Override
    public void getMsgCode(final OnGetDataFromNetListener<O2oHealthVipCustomerLoginModel> listener, final String phoneNum) {
        Observable.create(new Observable.OnSubscribe<O2oHealthVipCustomerLoginModel>() {
            @Override
            public void call(Subscriber<? super O2oHealthVipCustomerLoginModel> subscriber) {
                try {
                    O2oHealthVipCustomerLoginModel model = new O2oHealthVipCustomerLoginModel();
                    // The phone number is stored as the customer code, because the login request
                    // model is reused for this call.
                    model.setCustomerCode(phoneNum);
                    appUserManagerService.sendSmsCode(model);
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(MeDataBiz.this.<O2oHealthVipCustomerLoginModel>getActivityLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<O2oHealthVipCustomerLoginModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        doError(listener, e);
                    }

                    @Override
                    public void onNext(O2oHealthVipCustomerLoginModel focusFigureConfig) {

                    }

                });
    }

    /**
     * Checks phoneNum against msgCode on the server. Any non-null reply goes to success whatever
     * its content, so the caller must read the reply for the outcome; a null reply goes to fail.
     */
    @Override
    public void verifyPhone(final OnGetDataFromNetListener<ReturnMessageModel> listener, final String phoneNum, final String msgCode) {
        Observable.create(new Observable.OnSubscribe<ReturnMessageModel>() {
            @Override
            public void call(Subscriber<? super ReturnMessageModel> subscriber) {
                try {
                    ReturnMessageModel response = appUserManagerService.verifyPhone(phoneNum, msgCode);
                    subscriber.onNext(response);
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(MeDataBiz.this.<ReturnMessageModel>getActivityLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<ReturnMessageModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        doError(listener, e);
                    }

                    @Override
                    public void onNext(ReturnMessageModel response) {
                        if (response != null) {
                            listener.success(response, false);
                        } else {
                            listener.fail(response, false);
                        }
                    }

                });
    }

    /**
     * Asks whether the goods identified by goodsType and goodsCode is a favorite of customerCode.
     * The service's int answer is passed to the listener unchanged.
     */
    @Override
    public void isFavorite(final OnGetDataFromNetListener<Integer> listener, final String customerCode, final String goodsType, final String goodsCode) {
        Observable.create(new Observable.OnSubscribe<Integer>() {
            @Override
            public void call(Subscriber<? super Integer> subscriber) {
                try {
                    // onNext boxes the primitive int, so the subscriber always receives a non-null
                    // Integer. A call that returns normally therefore always reaches
                    // listener.success.
                    int response = appPersonalService.isFavorite(customerCode, goodsType, goodsCode);
                    subscriber.onNext(response);
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(MeDataBiz.this.<Integer>getActivityLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<Integer>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        doError(listener, e);
                    }

                    @Override
                    public void onNext(Integer response) {
                        if (response != null) {
                            listener.success(response, false);
                        } else {
                            listener.fail(response, false);
                        }
                    }

                });
    }

    /**
     * Adds a favorite using the caller's model. Before sending, the model's cityCode is set from
     * the current store when AppUtil.getStoreInfo returns one. The caller's object is changed in
     * place, on the background thread.
     */
    @Override
    public void addFavoriteList(final OnGetDataFromNetListener<ReturnMessageModel> listener, final O2oHealthAppsFavoriteModel model) {
        Observable.create(new Observable.OnSubscribe<ReturnMessageModel>() {
            @Override
            public void call(Subscriber<? super ReturnMessageModel> subscriber) {
                try {
                    O2oHealthAppsUserLocateModel storeInfo = AppUtil.getStoreInfo();
                    // With no current store, cityCode keeps whatever value the caller set before
                    // the request.
                    if(storeInfo != null) {
                        model.setCityCode(storeInfo.getCityCode());
                    }
                    ReturnMessageModel response = appPersonalService.addFavoriteList(model);
                    subscriber.onNext(response);
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(MeDataBiz.this.<ReturnMessageModel>getActivityLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<ReturnMessageModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        doError(listener, e);
                    }

                    @Override
                    public void onNext(ReturnMessageModel response) {
                        if (response != null) {
                            listener.success(response, false);
                        } else {
                            listener.fail(response, false);
                        }
                    }

                });
    }

    /**
     * Prepares the request the same way as addFavoriteList: cityCode is overwritten from the
     * current store when one is known, and the caller's model is changed before deleteFavoriteList
     * is sent.
     */
    @Override
    public void deleteFavoriteList(final OnGetDataFromNetListener<ReturnMessageModel> listener, final O2oHealthAppsFavoriteModel model) {
        Observable.create(new Observable.OnSubscribe<ReturnMessageModel>() {
            @Override
            public void call(Subscriber<? super ReturnMessageModel> subscriber) {
                try {
                    O2oHealthAppsUserLocateModel storeInfo = AppUtil.getStoreInfo();
                    if(storeInfo != null) {
                        model.setCityCode(storeInfo.getCityCode());
                    }
                    ReturnMessageModel response = appPersonalService.deleteFavoriteList(model);
                    subscriber.onNext(response);
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(MeDataBiz.this.<ReturnMessageModel>getActivityLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<ReturnMessageModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        doError(listener, e);
                    }

                    @Override
                    public void onNext(ReturnMessageModel response) {
                        if (response != null) {
                            listener.success(response, false);
                        } else {
                            listener.fail(response, false);
                        }
                    }

                });
    }

    /**
     * Builds a new favorite record from the stored user, the current store and the given goods,
     * then sends it with saveNoneRegisterInfo. If there is no user or no store, those fields stay
     * unset, so the request can go out with only goodsCode and goodsType.
     */
    @Override
    public void saveNoneRegisterInfo(final OnGetDataFromNetListener<ReturnMessageModel> listener, final String goodsCode, final Integer goodsType) {
        Observable.create(new Observable.OnSubscribe<ReturnMessageModel>() {
            @Override
            public void call(Subscriber<? super ReturnMessageModel> subscriber) {
                O2oHealthAppsFavoriteModel model = new O2oHealthAppsFavoriteModel();
                // A fresh UserDBBiz is created here, so getUser runs on the background thread
                // instead of the caller's thread.
                O2oHealthVipCustomerModel user = new UserDBBiz(mContext).getUser();
                if(user != null) {
                    model.setCustomerCode(user.getCustomerCode());
                }
                O2oHealthAppsUserLocateModel storeInfo = AppUtil.getStoreInfo();
                if(storeInfo != null) {
                    // Store code and name come from the same getStoreInfo result. They are set
                    // together or, when no store is known, both left unset.
                    model.setStoreCode(storeInfo.getStoreCode());
                    model.setStoreName(storeInfo.getStoreName());
                }
                model.setGoodsCode(goodsCode);
                model.setGoodsType(goodsType);
                // Only the service call sits inside the try; the model above is built before it.
                try {
                    ReturnMessageModel response = appPersonalService.saveNoneRegisterInfo(model);
                    subscriber.onNext(response);
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(MeDataBiz.this.<ReturnMessageModel>getActivityLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<ReturnMessageModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        doError(listener, e);
                    }

                    @Override
                    public void onNext(ReturnMessageModel response) {
                        if (response != null) {
                            listener.success(response, false);
                        } else {
                            listener.fail(response, false);
                        }
                    }

                });
    }

    /**
     * Changes the account phone to phone, sending msgCode as the request's security code. The
     * stored user's customer code is written to both customerCode and customerId; with no stored
     * user, both stay unset.
     */
    @Override
    public void updatePhone(final OnGetDataFromNetListener<ReturnMessageModel> listener, final String phone, final String msgCode) {
        Observable.create(new Observable.OnSubscribe<ReturnMessageModel>() {
            @Override
            public void call(Subscriber<? super ReturnMessageModel> subscriber) {
                O2oHealthAppsUpdatePhoneModel model = new O2oHealthAppsUpdatePhoneModel();
                model.setPhone(phone);
                model.setSecurityCode(msgCode);
                O2oHealthVipCustomerModel user = new UserDBBiz(mContext).getUser();
                if(user != null) {
                    model.setCustomerCode(user.getCustomerCode());
                    model.setCustomerId(user.getCustomerCode());
                }
                try {
                    ReturnMessageModel response = appUserManagerService.updatePhone(model);
                    subscriber.onNext(response);
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(MeDataBiz.this.<ReturnMessageModel>getActivityLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<ReturnMessageModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        doError(listener, e);
                    }

                    @Override
                    public void onNext(ReturnMessageModel response) {
                        if (response != null) {
                            listener.success(response, false);
                        } else {
                            listener.fail(response, false);
                        }
                    }

                });
    }

    /**
     * Requests isAppsMessageInfo for the stored customer. With no stored user no network call is
     * made and 0 is emitted, so a user who is not logged in gets success with 0.
     */
    @Override
    public void isAppsMessageInfo(final OnGetDataFromNetListener<Integer> listener) {
        Observable.create(new Observable.OnSubscribe<Integer>() {
            @Override
            public void call(Subscriber<? super Integer> subscriber) {
                try {
                    Integer response = 0;
                    // Reads the stored user through the shared userDBBiz field, so that read
                    // happens on this request's background thread.
                    O2oHealthVipCustomerModel user = userDBBiz.getUser();
                    if(user != null) {
                        response = appPersonalService.isAppsMessageInfo(user.getCustomerCode());
                    }
                    subscriber.onNext(response);
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(MeDataBiz.this.<Integer>getActivityLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<Integer>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        doError(listener, e);
                    }

                    @Override
                    public void onNext(Integer response) {
                        // A null Integer from the service is reported as fail; the no-user default
                        // of 0 always counts as success.
                        if (response != null) {
                            listener.success(response, false);
                        } else {
                            listener.fail(response, false);
                        }
                    }

                });
    }
    /**
     * Lists favorite goods of the given type for the stored customer, the current store and its
     * city. Customer, store and city fields stay unset when no user or store is found.
     */
    @Override
    public void findFavoriteList(final OnGetDataFromNetListener<List<O2oHealthAppsGoodsModel>> listener, final String type) {
        Observable.create(new Observable.OnSubscribe<List<O2oHealthAppsGoodsModel>>() {
            @Override
            public void call(Subscriber<? super List<O2oHealthAppsGoodsModel>> subscriber) {
                O2oHealthAppsReqBaseModel model = new O2oHealthAppsReqBaseModel();
                O2oHealthVipCustomerModel user = new UserDBBiz(mContext).getUser();
                if(user != null) {
                    model.setCustomerCode(user.getCustomerCode());
                }
                O2oHealthAppsUserLocateModel storeInfo = AppUtil.getStoreInfo();
                if(storeInfo != null) {
                    model.setStoreCode(storeInfo.getStoreCode());
                    model.setCityCode(storeInfo.getCityCode());
                }
                try {
                    List<O2oHealthAppsGoodsModel> response = appPersonalService.findFavoriteList(model, type);
                    subscriber.onNext(response);
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(MeDataBiz.this.<List<O2oHealthAppsGoodsModel>>getActivityLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<List<O2oHealthAppsGoodsModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        doError(listener, e);
                    }

                    @Override
                    public void onNext(List<O2oHealthAppsGoodsModel> response) {
                        // Unlike the other list requests, an empty list counts as failure here.
                        // For example, a reply with zero items calls fail with that empty list,
                        // and a reply with one or more items calls success.
                        if (response != null && response.size() > 0) {
                            listener.success(response, false);
                        } else {
                            listener.fail(response, false);
                        }
                    }

                });
    }

    /**
     * Updates a reminder event. Nothing is read from the service call; true is emitted once it
     * returns without throwing. The listener is a raw type, so success receives a Boolean with no
     * compile-time type check.
     */
    @Override
    public void updateMedicEvent(final OnGetDataFromNetListener listener, final O2oHealthAppsVipCustomerEventModel model) {
        Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                try {
                    appMedicNoticeService.updateMedicEvent(model);
                    // true is emitted only after updateMedicEvent returns, so the listener never
                    // hears of success before the server call finishes.
                    subscriber.onNext(true);
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Boolean>getActivityLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<Boolean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        doError(listener, e);
                    }

                    @Override
                    public void onNext(Boolean response) {
                        listener.success(response, false);
                    }

                });
    }

    /**
     * Fetches the customer's share QR code model with a call that takes no arguments. The reply
     * goes to success without a null check, so a null model is passed on as a success.
     */
    public void queryCustomerShareQRCode(OnGetDataFromNetListener<OperationShareQRCodeModel> listener) {

        Observable.create(new Observable.OnSubscribe<OperationShareQRCodeModel>() {
            @Override
            public void call(Subscriber<? super OperationShareQRCodeModel> subscriber) {
                try {
                    OperationShareQRCodeModel qrCodeModel = appUserManagerService.queryCustomerShareQRCode();
                    subscriber.onNext(qrCodeModel);
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getActivityLifecycleProvider().<OperationShareQRCodeModel>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<OperationShareQRCodeModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        doError(listener, e);
                    }

                    @Override
                    public void onNext(OperationShareQRCodeModel operationShareQRCodeModel) {
                        listener.success(operationShareQRCodeModel, false);
                    }

                });
    }

    /**
     * Confirms the share gift for bindingCode. true is reported once the call returns without
     * throwing. The parameters are not declared final but are never reassigned, so the anonymous
     * classes can still capture them.
     */
    @Override
    public void confirmTakeMerchantShareGift(OnGetDataFromNetListener<Boolean> listener, String bindingCode) {
        Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                try {
                    appUserManagerService.confirmTakeMerchantShareGift(bindingCode);
                    subscriber.onNext(true);
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getActivityLifecycleProvider().<Boolean>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<Boolean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        doError(listener, e);
                    }

                    @Override
                    public void onNext(Boolean response) {
                        listener.success(response, false);
                    }

                });
    }

    /**
     * Loads the member's personal data. This method and querySalesPointsList subscribe on
     * Schedulers.io(), which reuses pooled threads. The other Rx methods use newThread, which
     * starts a thread for each request.
     */
    @Override
    public void queryMemberPersonalData(final OnGetDataFromNetListener<MemberPersonalModel> listener) {

        Observable.create(new Observable.OnSubscribe<MemberPersonalModel>() {
            @Override
            public void call(Subscriber<? super MemberPersonalModel> subscriber) {
                try {
                    MemberPersonalModel model = appPersonalService.queryMemberPersonalData();
                    subscriber.onNext(model);
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getActivityLifecycleProvider().<MemberPersonalModel>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<MemberPersonalModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        doError(listener, e);
                    }

                    @Override
                    public void onNext(MemberPersonalModel memberPersonalModel) {
                        // A null model is reported as fail with null, so success always receives a
                        // model.
                        if(memberPersonalModel == null) {
                            listener.fail(null, false);
                        }else {
                            listener.success(memberPersonalModel, false);
                        }
                    }

                });
    }

    /**
     * Loads one page of sales-points records, passing pageNo and pageSize unchanged. The list goes
     * straight to success with no check, so a null or empty list is reported as a success too.
     */
    @Override
    public void querySalesPointsList(final OnGetDataFromNetListener<List<MemberSalesPointsModel>> listener, final int pageNo, final int pageSize) {
        Observable.create(new Observable.OnSubscribe<List<MemberSalesPointsModel>>() {
            @Override
            public void call(Subscriber<? super List<MemberSalesPointsModel>> subscriber) {
                try {
                    List<MemberSalesPointsModel> pointsList = appPersonalService.querySalesPointsList(pageNo, pageSize);
                    subscriber.onNext(pointsList);
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getActivityLifecycleProvider().<List<MemberSalesPointsModel>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<List<MemberSalesPointsModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        doError(listener, e);
                    }

                    @Override
                    public void onNext(List<MemberSalesPointsModel> memberSalesPointsModels) {
                        listener.success(memberSalesPointsModels, false);
                    }

                });
    }
}
