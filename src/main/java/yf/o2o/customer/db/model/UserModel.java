/*
 * Stores a customer's profile fields, login token and display settings as a table in the HealthDB
 * database, with one public field per stored value. BaseModel supplies persistence, and
 * Serializable allows instances to be serialized.
 */
package yf.o2o.customer.db.model;

import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

import yf.o2o.customer.db.database.HealthDB;

import java.io.Serializable;
import java.util.Date;

/**
 * 本地用户存放
 */
@Table(database = HealthDB.class)
public class UserModel extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1678199962211886512L;

    /**
     * 客户信息 id
     */
    public String id;

    /**
     * 客户号
     */
    public String customerCode;

    /**
     * 手机号
     */
    public String mobilePhone;

    /**
     * 用户头像
     */
    public String photo;

    /**
     * 昵称
     */
    public String customerNickname;

    /**
     * 用户真实姓名
     */
    public String customerName;

    /**
     * 注册时间
     */
    public Date regTime;

    /**
     * 注册渠道
     */
    public String regSourceChannel;

    /**
     * 卡号
     */
    public String crmCardCode;

    /**
     * 登录 token
     */
    public String loginToken;

    /**
     * Points to a model that is itself a HealthDB table keyed by bindingCode.
     */
    public OperationShareGiftModel shareGiftModel ;

    /**
     * 是否需要展开积分商城
     */
    public int isHaveToast=0;

    /**
     * 积分兑换商城跳转H5-url
     */
    public String toastContent;

    /**
     * 平台来源
     */
    public String comeFrom;
}
