/*
 * Keeps collected goods as O2oHealthAppsGoodsModel rows in "health_db" through DbUtils. Saving
 * inserts an item only when no row has its goodsCode, and reading returns every stored row.
 */
package yf.o2o.customer.db.biz;

import android.content.Context;

import com.android.pc.ioc.db.sqlite.DbUtils;
import com.android.pc.ioc.db.sqlite.Selector;
import com.android.pc.ioc.db.sqlite.WhereBuilder;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;

import java.lang.ref.WeakReference;
import java.util.List;

import yf.o2o.customer.base.biz.listener.OnGetDataFromDBListener;

public class ProDBBiz
{
	private WeakReference<Context> context;

	public ProDBBiz(Context context)
	{
		this.context = new WeakReference<Context>(context);
	}

	public void saveProCollect(OnGetDataFromDBListener<O2oHealthAppsGoodsModel> listener, O2oHealthAppsGoodsModel model)
	{
		DbUtils dbUtils = DbUtils.create(context.get(), "health_db");
		Selector selector = Selector.from(O2oHealthAppsGoodsModel.class);
		selector.where(WhereBuilder.b("goodsCode", "=", model.getGoodsCode()));
		O2oHealthAppsGoodsModel pro = (O2oHealthAppsGoodsModel) dbUtils.findFirst(selector);
		// A duplicate goodsCode reports fail with null and writes nothing; only a new code is
		// saved and passed to success.
		if (pro == null)
		{
			dbUtils.save(model);
			listener.success(model);
		} else
		{
			listener.fail(null);
		}
	}

	public List<O2oHealthAppsGoodsModel> getAllProCollect()
	{
		DbUtils dbUtils = DbUtils.create(context.get(), "health_db");
		Selector selector = Selector.from(O2oHealthAppsGoodsModel.class);
		// Returns what findAll yields for the whole table, with no filter or order.
		return dbUtils.findAll(selector);
	}
}
