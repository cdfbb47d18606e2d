package com.jalnedex.o2o.health.api.model.bi;

/**
 * A new request asks for at most 3 items, checks stock and returns the fixed price, but omits item
 * details; other ints and weights start at 0, strings at null.
 */
public class BIRequestParam {

    /**
     * 商品筛选时最大的返回数量
     */
    private int max_items = 3;

    /**
     * 推荐商品前是否校验商品库存,0:不校验 1:校验
     */
    private int check_stock = 1;

    /**
     * 是否返回一口价
     */
    private int syn_price = 1;

    /**
     * 是否返回商品详情信息
     */
    private int show_item_info = 0;

    /**
     * 购物车商品列表
     */
    private String cart_pids;


    /**
     * 店铺ID
     */
    private String store_id;

    /**
     * 用户ID
     */
    private String uid;
    
    /**
     * 商品号
     */
    private String pid;

    /**
     * 商品号列表,多个商品号通过逗号分隔
     */
    private String pids;

    /**
     * 推荐内容关键词，目前只限症状词
     */
    private String term;

    /**
     * 用户病例，目前只限疾病编码
     */
    private String sym;

    /**
     * 用户禁忌，忌食某些商品号
     */
    private String taboo;

    /**
     * 用户等级
     */
    private String u_type;

    /**
     * 用户性别
     */
    private String gender;

    /**
     * 算法标识
     */
    private String algorithm;

    /**
     * 用于实时获取商品展示信息
     */
    private String rr_sig;

    /**
     * 是否筛选利润高的商品
     */
    private int orderByMargin;
    /**
     * 利润的权重;
     * 通常利润列表选择则设的最高
     */
    private double marginWeight;

    /**
     * 是否选择上架时间晚的一半数量的商品进行计算
     */
    private int orderByPromotion;

	/**
	 * 上架时间的权重;
	 * 通常新品优先则设的最高
	 */
    private double promotionWeight;

    /**
     * 是否筛选报价高的商品
     */
    private int orderByUserBouht;

    /**
	 * 商品被用户购买时价格高的权重;
	 * 通常价高优先则设的最高
	 */
    private double userBoughtWeight;


    /**
     * 强制关闭相关缓存
     */
    private String overrideCache;

    /**
	 * @return the mustMatchTerms
	 */
	public int getMustMatchTerms() {
		// The field is declared further down; methods may use it before its declaration.
		return mustMatchTerms;
	}

	/**
	 * @param mustMatchTerms the mustMatchTerms to set
	 */
	public void setMustMatchTerms(int mustMatchTerms) {
		this.mustMatchTerms = mustMatchTerms;
	}
	/**
     * 是否敏感词过滤： 
     * 1是 必须过滤关键词，0 否 不过滤
     */
    private int mustMatchTerms;

    /**
	 * @return the orderByMargin
	 */
	public int getOrderByMargin() {
		return orderByMargin;
	}

	/**
	 * @param orderByMargin the orderByMargin to set
	 */
	public void setOrderByMargin(int orderByMargin) {
		// Flags take any int; only 0 and 1 are described, and no value is rejected.
		this.orderByMargin = orderByMargin;
	}

	/**
	 * @return the marginWeight
	 */
	public double getMarginWeight() {
		return marginWeight;
	}

	/**
	 * @param marginWeight the marginWeight to set
	 */
	public void setMarginWeight(double marginWeight) {
		// Weights are doubles defaulting to 0.0; they are neither normalised nor checked against
		// each other.
		this.marginWeight = marginWeight;
	}

	/**
	 * @return the orderByPromotion
	 */
	public int getOrderByPromotion() {
		return orderByPromotion;
	}

	/**
	 * @param orderByPromotion the orderByPromotion to set
	 */
	public void setOrderByPromotion(int orderByPromotion) {
		this.orderByPromotion = orderByPromotion;
	}

	/**
	 * @return the promotionWeight
	 */
	public double getPromotionWeight() {
		return promotionWeight;
	}

	/**
	 * @param promotionWeight the promotionWeight to set
	 */
	public void setPromotionWeight(double promotionWeight) {
		this.promotionWeight = promotionWeight;
	}

	/**
	 * @return the orderByUserBouht
	 */
	public int getOrderByUserBouht() {
		// Separate from orderbyuserbought; setting one leaves the other unchanged.
		return orderByUserBouht;
	}

	/**
	 * @param orderByUserBouht the orderByUserBouht to set
	 */
	public void setOrderByUserBouht(int orderByUserBouht) {
		this.orderByUserBouht = orderByUserBouht;
	}

	/**
	 * @return the userBoughtWeight
	 */
	public double getUserBoughtWeight() {
		return userBoughtWeight;
	}

	/**
	 * @param userBoughtWeight the userBoughtWeight to set
	 */
	public void setUserBoughtWeight(double userBoughtWeight) {
		this.userBoughtWeight = userBoughtWeight;
	}

	/**
	 * @return the overrideCache
	 */
	public String getOverrideCache() {
		return overrideCache;
	}

	/**
	 * @param overrideCache the overrideCache to set
	 */
	public void setOverrideCache(String overrideCache) {
		this.overrideCache = overrideCache;
	}

	/**
	 * @return the max_items
	 */
	public int getMax_items() {
		return max_items;
	}

	/**
	 * @param max_items the max_items to set
	 */
	public void setMax_items(int max_items) {
		// Replaces the default of 3; no bound is enforced, so 0 or a negative count passes
		// through.
		this.max_items = max_items;
	}

	/**
	 * @return the check_stock
	 */
	public int getCheck_stock() {
		return check_stock;
	}

	/**
	 * @param check_stock the check_stock to set
	 */
	public void setCheck_stock(int check_stock) {
		// Any int is stored; only 0 (no check) and 1 (check) are described.
		this.check_stock = check_stock;
	}

	/**
	 * @return the syn_price
	 */
	public int getSyn_price() {
		return syn_price;
	}

	/**
	 * @param syn_price the syn_price to set
	 */
	public void setSyn_price(int syn_price) {
		this.syn_price = syn_price;
	}

	/**
	 * @return the show_item_info
	 */
	public int getShow_item_info() {
		return show_item_info;
	}

	/**
	 * @param show_item_info the show_item_info to set
	 */
	public void setShow_item_info(int show_item_info) {
		this.show_item_info = show_item_info;
	}

	/**
	 * @return the cart_pids
	 */
	public String getCart_pids() {
		return cart_pids;
	}

	/**
	 * @param cart_pids the cart_pids to set
	 */
	public void setCart_pids(String cart_pids) {
		this.cart_pids = cart_pids;
	}

	/**
	 * @return the store_id
	 */
	public String getStore_id() {
		return store_id;
	}

	/**
	 * @param store_id the store_id to set
	 */
	public void setStore_id(String store_id) {
		this.store_id = store_id;
	}

	/**
	 * @return the uid
	 */
	public String getUid() {
		return uid;
	}

	/**
	 * @param uid the uid to set
	 */
	public void setUid(String uid) {
		this.uid = uid;
	}

	/**
	 * @return the pid
	 */
	public String getPid() {
		return pid;
	}

	/**
	 * @param pid the pid to set
	 */
	public void setPid(String pid) {
		this.pid = pid;
	}

	/**
	 * @return the pids
	 */
	public String getPids() {
		return pids;
	}

	/**
	 * @param pids the pids to set
	 */
	public void setPids(String pids) {
		// Stored as given, without splitting; spaces, empty entries or repeated ids between the
		// commas pass through unchanged.
		this.pids = pids;
	}

	/**
	 * @return the term
	 */
	public String getTerm() {
		return term;
	}

	/**
	 * @param term the term to set
	 */
	public void setTerm(String term) {
		this.term = term;
	}

	/**
	 * @return the sym
	 */
	public String getSym() {
		return sym;
	}

	/**
	 * @param sym the sym to set
	 */
	public void setSym(String sym) {
		this.sym = sym;
	}

	/**
	 * @return the taboo
	 */
	public String getTaboo() {
		return taboo;
	}

	/**
	 * @param taboo the taboo to set
	 */
	public void setTaboo(String taboo) {
		this.taboo = taboo;
	}

	/**
	 * @return the u_type
	 */
	public String getU_type() {
		return u_type;
	}

	/**
	 * @param u_type the u_type to set
	 */
	public void setU_type(String u_type) {
		this.u_type = u_type;
	}

	/**
	 * @return the gender
	 */
	public String getGender() {
		return gender;
	}

	/**
	 * @param gender the gender to set
	 */
	public void setGender(String gender) {
		this.gender = gender;
	}

	/**
	 * @return the algorithm
	 */
	public String getAlgorithm() {
		return algorithm;
	}

	/**
	 * @param algorithm the algorithm to set
	 */
	public void setAlgorithm(String algorithm) {
		this.algorithm = algorithm;
	}

	/**
	 * @return the rr_sig
	 */
	public String getRr_sig() {
		return rr_sig;
	}

	/**
	 * @param rr_sig the rr_sig to set
	 */
	public void setRr_sig(String rr_sig) {
		this.rr_sig = rr_sig;
	}

	/**
	 * 是否筛选用户常购物 1是 0否
	 */
	private int orderbyuserbought;
	
	/**
	 * 是否选择销量高的商品进行计算
	 */
	private int orderbysalesvolume;
	
	/**
	 * 销量高的权重，通常销量高优先则设的最高
	 */
	private double salesvolumeweight;
	/**
	 * 高利润商品的权重，通常利润优先则设的最高
	 */
	private double marginvolumeweight;
	
	/**
	 * Separate from orderByUserBouht; setting one leaves the other unchanged.
	 */
	public int getOrderbyuserbought() {
		return orderbyuserbought;
	}
	public void setOrderbyuserbought(int orderbyuserbought) {
		this.orderbyuserbought = orderbyuserbought;
	}
	/**
	 * 是否选择销量高的商品进行计算 
	 */
	public int getOrderbysalesvolume() {
		return orderbysalesvolume;
	}
	/**
	 * 是否选择销量高的商品进行计算
	 */
	public void setOrderbysalesvolume(int orderbysalesvolume) {
		this.orderbysalesvolume = orderbysalesvolume;
	}
	/**
	 * 销量高的权重，通常销量高优先则设的最高
	 */
	public double getSalesvolumeweight() {
		return salesvolumeweight;
	}
	/**
	 * 销量高的权重，通常销量高优先则设的最高
	 */
	public void setSalesvolumeweight(double salesvolumeweight) {
		this.salesvolumeweight = salesvolumeweight;
	}
	/**
	 * 高利润商品的权重，通常利润优先则设的最高
	 */
	public double getMarginvolumeweight() {
		// Separate from marginWeight; neither setter touches the other field.
		return marginvolumeweight;
	}
	/**
	 * 高利润商品的权重，通常利润优先则设的最高
	 */
	public void setMarginvolumeweight(double marginvolumeweight) {
		this.marginvolumeweight = marginvolumeweight;
	}
	
	/**
	 * Both default to 0 when not set, and no range check applies here.
	 */
	private int startpage;
	
	private int pagesize;

	public int getStartpage() {
		return startpage;
	}

	public void setStartpage(int startpage) {
		this.startpage = startpage;
	}

	public int getPagesize() {
		return pagesize;
	}

	public void setPagesize(int pagesize) {
		this.pagesize = pagesize;
	}

    
}
