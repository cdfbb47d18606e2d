/*
 * Groups the mall's shared code values as constants in one interface. Nested interfaces hold goods
 * types, delivery terms, order states, customer types, page paths, share channels, advert pages
 * and positions, body sides and parts, sex and device types. Every field in an interface is
 * implicitly public, static and final, and nested interfaces are implicitly public and static, so
 * the modifiers written on some of them change nothing. Goods types and delivery terms are Integer
 * objects while the rest are ints or strings, so callers should compare those with equals rather
 * than ==.
 */
package com.jalnedex.o2o.health.api.model.app;

/**
 * 商城参数常量类
 */
public interface HealthConstant {
	
	/**
	 * Fixed goods counts for home page sections: 24 customized, 9 specials and 6 topic advert
	 * goods.
	 */
	int HOME_CUSTOMIZED_GOODS_NUMBER = 24;
	
	int HOME_SPECIALS_GOODS_NUMBER = 9;
	
	int HOME_TOPIC_AD_GOODS_NUMBER = 6;
    
	/**
	 * 商品类型
	 */
	public interface GoodsType{
		
		/**
		 * Boxed Integer codes 1 to 6. Compare them with equals, because == on two Integer objects
		 * compares references.
		 */
		static final Integer BASIC_GOODS = 1;
		
		static final Integer COMBO_GOODS = 2;
		
		static final Integer GIFT_GOODS = 3;
		
		static final Integer SALES_POINTS_EXCHANGE_GOODS = 4;
		
		static final Integer SALES_POINTS_BUY_GOODS = 5;
		
		static final Integer PROMOTION_COMBO_GOODS = 6;
	}
	
	/**
	 * 卖家商家配送条款
	 */
	public interface StoreDeliveryTermType{
		
		/**
		 * Codes 1 to 3, also boxed Integer, so the same equals rule applies.
		 */
		static final Integer LOCAL_STORE_TODAY_DELIVERY = 1;
		
		static final Integer LOCAL_STORE_TOMORROW_DELIVERY = 2;
		
		static final Integer DEFAULT_STORE_TOMORROW_DELIVERY = 3;
	}
	
	/**
	 * 订单状态
	 */
	public interface OrderStatus{
		
		/**
		 * Each status string equals its constant name, so a stored value can be matched by name.
		 */
		public final static String WAITING_PAY = "WAITING_PAY";
		
		public final static String WAITING_SHIP = "WAITING_SHIP";
		
		public final static String WAITING_RECEIVE = "WAITING_RECEIVE";
		
		public final static String END_SUCCESS = "END_SUCCESS";
		
		public final static String END_CLOSE = "END_CLOSE";
		
		public final static String DELETED = "DELETED";
	}

	/**
	 * 客户类型
	 */
	public interface CustomerType{
		
		/**
		 * Codes are strings. NONE_MEMBER is "e", not a digit, so parsing these values as numbers
		 * fails for it.
		 */
		public final static String NORMAL_MEMBER = "0";
		
		public final static String INTERNAL_EMPLOYEE = "1";
		
		public final static String EXTERNAL_EMPLOYEE = "2";
		
		public final static String NONE_MEMBER = "e";
	}
	
	/**
	 * 页面类型
	 */
	public interface OssWebType{
		
		/**
		 * Relative page paths. PROMOTION and SHARE are bare names without .html, while the others
		 * end in .html. The advert and specials pages start with promotion/, for example
		 * promotion/advertOne.html.
		 */
		public final static String PROMOTION = "promotion";
		public final static String SHARE = "share";
		public final static String DELIVERY_RULE = "delivery/rule.html";
		
		public final static String ADVERT_ONE = "promotion/advertOne.html";
		public final static String ADVERT_TWO = "promotion/advertTwo.html";
		public final static String SPECIALS = "promotion/specials.html";

		public final static String KBS_HEADLINE_LIST = "kbs/headlineList.html";
		public final static String KBS_HEADLINE = "kbs/headlineInfo.html";
		
	}
	
	/**
	 * 微信分享渠道
	 */
	public interface WeixinShareChannel{
		
		/**
		 * Lower-case channel names used as plain string values.
		 */
		public final static String CITY = "city";

		public final static String STORE = "store";
		
		public final static String EMPLOYEE = "employee";
		
		public final static String CUSTOMER = "customer";
	}
	
	/**
	 * 优惠券领取用户类型
	 */
	public interface PromotionUserType{
		
		public final static String NEW_USER = "1"; //新用户

		public final static String OLD_USER = "2"; //老用户
	}
	
	/**
	 * 广告页面
	 */
	public interface AdvertPage{
		
		/**
		 * Page keys are short lower-case words, not paths.
		 */
		public final static String APP_HOME_PAGE = "home";//首页

		public final static String APP_SERVICE_PAGE = "service";//服务页面
		
		public final static String APP_PAYED_PAGE = "payed"; //支付完成页面
	}
	
	/**
	 * 广告位置
	 */
	public interface AdvertPosition{
		
		public final static String BANNER = "banner";//轮播图

		/**
		 * Position values use hyphens, as in middle-ad, unlike the constant names.
		 */
		public final static String MIDDLE_ADVERT = "middle-ad";//中部广告
		
		public final static String TOPIC_ADVERT = "topic-ad"; //专题广告
	}
	
	/**
	 * 身体方向
	 */
	public interface BodyDirection{
		
		/**
		 * Values are upper-case and match the constant names.
		 */
		public final static String FRONT = "FRONT";//前面

		public final static String BACK = "BACK";//后面
		
	}
	
	/**
	 * 性别
	 */
	public interface Sex{
		
		public final static String MALE = "MALE";//男

		/**
		 * Referenced as REMALE, but its value is FEMALE, so code matching on the string must use
		 * FEMALE.
		 */
		public final static String REMALE = "FEMALE";//女
		
		//非男非女
		public final static String NONE = "NONE";

	}
	
 /**
 * 身体部位
 */
public interface BodyPart{
	
	/** 全身 */
    public final static String ALL_BODY = "ALL_BODY";
	
	/** 面部 */
	public final static String FACIAL = "FACIAL";

	/** 其它不是以上任何的 */
	public final static String SKIN = "SKIN";
	//五官颜面问题
	public final static String FACIAL_FEATURES = "FACIAL_FEATURES";
	//头
	public final static String HEAD = "HEAD";
	//颈部（分前和后）
	public final static String NECK = "NECK";
	//颈部（分前和后）
    public final static String FRONT_NECK = "FRONT_NECK";
  //颈部（分前和后）
    public final static String BACK_NECK = "BACK_NECK";
    //躯干（分前和后）
    public final static String CHEST = "CHEST";
    //腰
    public final static String WAIST = "WAIST";
    //腹部
    public final static String TUMMY = "TUMMY";
    //下肢, 腿
    public final static String LOWER_LEG = "LOWER_LEG";
    //上肢，手 （肩起）
    public final static String UPPER_LIMB = "UPPER_LIMB";
    //骨盆
    public final static String PELVIS = "PELVIS";
    //背部 肩下腰上
    public final static String BACK = "BACK";
    //皮肤、甲问题
    public final static String SKIN_NAILS = "SKIN_NAILS";
    //泌尿肾脏
    public final static String UROLOGY_NEPHROLOY = "UROLOGY_NEPHROLOY";
    //臀部
    public final static String BUTTOCK = "BUTTOCK";
}

/**
 * App设备类型
 */
public interface AppDevType{
	
	/** 微信公众号 1：*/
	public final static String WEIXIN = "1";

	/** IOS 2：*/
	public final static String IOS = "2";
	
	/** Android 3:*/
	public final static String ANDROID = "3";
	
	/** MANAGER 4:*/
	public final static String MANAGER = "4";

}


}
