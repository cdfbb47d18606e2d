/*
 * Keeps at most one user row and one share-gift row in DBFlow tables, and converts them to API
 * models with ConvertModel when read. Each save deletes any stored row before writing the new one.
 * When no DBFlow user exists, getUser moves a user found in the DbUtils table of "health_db" into
 * the DBFlow table on a background thread. cleanUser removes both the user and the gift, while
 * cleanShareGift removes only the gift.
 */
package yf.o2o.customer.db.biz;

import android.content.Context;

import com.android.pc.ioc.db.sqlite.DbUtils;
import com.android.pc.ioc.db.sqlite.Selector;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerModel;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

import yf.o2o.customer.base.biz.db.DatabaseBiz;
import yf.o2o.customer.db.ConvertModel;
import yf.o2o.customer.db.model.OperationShareGiftModel;
import yf.o2o.customer.db.model.UserModel;

public class UserDBBiz extends DatabaseBiz {

    public UserDBBiz(Context context) {
        super(context);
    }

    /**
     * 插入单个用户
     */
    public Observable<Boolean> saveUser(final UserModel model) {
        // Nothing runs until a subscriber attaches; the query, delete and save then run on the
        // subscribing thread, and any exception goes to onError.
        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                try {
                    // A null model emits false and writes nothing.
                    if (model == null) {
                        subscriber.onNext(false);
                    } else {
                        UserModel existingUser = (UserModel) new Select()
                        .from(UserModel.class)
                        .querySingle();
                        if(existingUser == null){
                            model.save();
                        }else{
                            // Replaces the stored row with model, so at most one user is kept.
                            new Delete().from(UserModel.class).execute();
                            model.save();
                        }
                        subscriber.onNext(true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        });
    }

    public void saveShareGift(OperationShareGiftModel model){
        // Like saveUser, a stored row is replaced by the given model.
        OperationShareGiftModel operationShareGiftModel = (OperationShareGiftModel) new Select()
                .from(OperationShareGiftModel.class)
                .querySingle();
        if(operationShareGiftModel == null){
            model.save();
        }else{
            new Delete().from(OperationShareGiftModel.class).execute();
            model.save();
        }
    }

    /**
     * Copies the stored DBFlow row into the API class of the same name, field by field; returns
     * null when no row is stored.
     */
    public com.jalnedex.o2o.health.api.model.app.OperationShareGiftModel getShareGiftModel(){
        OperationShareGiftModel operationShareGiftModel = (OperationShareGiftModel) new Select()
                .from(OperationShareGiftModel.class)
                .querySingle();
        return operationShareGiftModel != null ? (com.jalnedex.o2o.health.api.model.app.OperationShareGiftModel) ConvertModel.convertModel(operationShareGiftModel,new com.jalnedex.o2o.health.api.model.app.OperationShareGiftModel()) : null;
    }

    /**
     * 获得用户
     */
    public O2oHealthVipCustomerModel getUser() {
       UserModel userModel = (UserModel) new Select()
                .from(UserModel.class)
                .querySingle();
        O2oHealthVipCustomerModel retModel;

        // With no DBFlow user, the method falls back to the first O2oHealthVipCustomerModel row
        // read through DbUtils.
        if(userModel == null){
            DbUtils dbUtils = DbUtils.create(mContext, "health_db");
            Selector selector = Selector.from(O2oHealthVipCustomerModel.class);
            O2oHealthVipCustomerModel dbModel =  (O2oHealthVipCustomerModel) dbUtils.findFirst(selector);

            // If there is no DbUtils row, dbModel is null, so convertModel returns null and
            // saveUser emits false.
            UserModel convertedUser = (UserModel) ConvertModel.convertModel(dbModel,new UserModel());

            // The save runs on a new thread, so this method returns before it ends. The DbUtils
            // rows are deleted only after a true result, so a failed save leaves them for the next
            // call.
            saveUser(convertedUser).subscribeOn(Schedulers.newThread()).subscribe(aBoolean -> {
                if(aBoolean){
                    dbUtils.deleteAll(O2oHealthVipCustomerModel.class);
                }
            });
            // The caller gets a fresh copy of the DbUtils row, or null if there was none.
            retModel = (O2oHealthVipCustomerModel) ConvertModel.convertModel(dbModel,new O2oHealthVipCustomerModel());
        }else{
            O2oHealthVipCustomerModel currUser = new O2oHealthVipCustomerModel();
            // Only fields declared in both UserModel and O2oHealthVipCustomerModel carry over.
            retModel = (O2oHealthVipCustomerModel) ConvertModel.convertModel(userModel,currUser);
        }
        return retModel;
    }

    /**
     * 清除分享礼品
     */
    public boolean cleanShareGift() {
        boolean success;
        try {
            new Delete().from(OperationShareGiftModel.class).execute();
            success = true;
        } catch (Exception e) {
            e.printStackTrace();
            success = false;
        }
        return success;
    }
    /**
     * 清除用户
     */
    public boolean cleanUser() {
        boolean success;
        try {
            // If this first delete throws, the gift table is left untouched and false is returned.
            new Delete().from(UserModel.class).execute();
            new Delete().from(OperationShareGiftModel.class).execute();
            success = true;
        } catch (Exception e) {
            e.printStackTrace();
            success = false;
        }
        return success;
    }
}
