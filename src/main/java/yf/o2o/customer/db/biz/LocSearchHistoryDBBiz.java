/*
 * Stores and reads search-history addresses as O2oHealthVipCustomerAddrModel rows in the
 * "health_db" database through DbUtils, opening it on each call. Saving matches on five address
 * parts. A new address is inserted with an id equal to the current row count, and a repeated one
 * overwrites its old row. The listener variant reports an empty result as failure.
 */
package yf.o2o.customer.db.biz;

import android.content.Context;

import com.android.pc.ioc.db.sqlite.DbUtils;
import com.android.pc.ioc.db.sqlite.Selector;
import com.android.pc.ioc.db.sqlite.WhereBuilder;
import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerAddrModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import yf.o2o.customer.base.biz.listener.OnGetDataFromDBListener;
import yf.o2o.customer.bean.LocAddr;

public class LocSearchHistoryDBBiz
{
	/**
	 * Held weakly so this object does not keep the Context alive; once the Context is collected,
	 * get() yields null for DbUtils.create.
	 */
	private WeakReference<Context> context;

	public LocSearchHistoryDBBiz(Context context)
	{
		this.context = new WeakReference<Context>(context);
	}

	public void getLocSearchHistoryData(OnGetDataFromDBListener<List<O2oHealthVipCustomerAddrModel>> listener)
	{
		List<O2oHealthVipCustomerAddrModel> response = getLocSearchHistory();
		if (response != null && response.size() > 0)
		{
			listener.success(response);
		} else
		{
			// fail receives the null or empty list as is.
			listener.fail(response);
		}
	}

	/**
	 * 保存查询信息
	 * @param model
	 */
	public void saveLocSearchHistory(O2oHealthVipCustomerAddrModel model)
	{
		DbUtils dbUtils = DbUtils.create(context.get(), "health_db");
		Selector selector = Selector.from(O2oHealthVipCustomerAddrModel.class);
		selector.where(WhereBuilder.b("provinceName", "=", model.getProvinceName()));
		selector.where(WhereBuilder.b("cityName", "=", model.getCityName()));
		selector.where(WhereBuilder.b("districtName", "=", model.getDistrictName()));
		selector.where(WhereBuilder.b("streetName", "=", model.getStreetName()));
		selector.where(WhereBuilder.b("address", "=", model.getAddress()));
		// All five conditions must match, so an address that differs only in its street is stored
		// as a new row.
		O2oHealthVipCustomerAddrModel addr = (O2oHealthVipCustomerAddrModel) dbUtils.findFirst(selector);
		if (addr == null)
		{
			List<O2oHealthVipCustomerAddrModel> locSearchHistory = getLocSearchHistory();
			if (locSearchHistory != null)
			{
				// With three stored rows, the new id is "3".
				model.setId("" + locSearchHistory.size());
			}else{
				model.setId("0");
			}
			dbUtils.save(model);
		} else
		{
			model.setId(addr.getId());
			// Reusing the found id makes this update overwrite the matching row instead of adding
			// another.
			dbUtils.update(model, WhereBuilder.b("id", "=", model.getId()));
		}
	}

	public void cleanLocSearchHistory()
	{
		List<O2oHealthVipCustomerAddrModel> locList = getLocSearchHistory();
		if (locList == null || locList.isEmpty())
		{
			return;
		}
		DbUtils dbUtils = DbUtils.create(context.get(), "health_db");
		dbUtils.deleteAll(O2oHealthVipCustomerAddrModel.class);
	}

	public List<O2oHealthVipCustomerAddrModel> getLocSearchHistory()
	{
		DbUtils dbUtils = DbUtils.create(context.get(), "health_db");
		Selector selector = Selector.from(O2oHealthVipCustomerAddrModel.class);
		return dbUtils.findAll(selector);
	}

	// 生成示例地址数据
	private List<LocAddr> getSearchHistory()
	{
		// Builds ten sample addresses with ids "0" to "9" and fixed name, phone and store text,
		// none of them selected.
		List<LocAddr> addrs = new ArrayList<>();
		for (int i = 0; i < 10; i++)
		{
			LocAddr userAddress = new LocAddr();
			userAddress.storeName = "示例药店";
			userAddress.addrDetail = "示例市示例区示例路" + i + "号";
			userAddress.id = i + "";

			userAddress.userName = "TESTER";

			userAddress.tell = "10000000000";
			userAddress.isSelected = false;
			addrs.add(userAddress);
		}

		return addrs;
	}
}
