/*
 * Holds one row of the OperationShareGiftModel table in HealthDB: four nullable string columns,
 * with bindingCode as primary key according to the adapter's creation query. BaseModel supplies
 * persistence, and Serializable lets instances be serialized.
 */
package yf.o2o.customer.db.model;

import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

import yf.o2o.customer.db.database.HealthDB;

import java.io.Serializable;

@Table(database = HealthDB.class)
public class OperationShareGiftModel extends BaseModel implements Serializable {

    /**
     * 请求code
     */
    public String bindingCode  ;

    /**
     * 渠道商code
     */
    public String merchantTypeCode ;

    /**
     * 商家code
     */
    public String merchantName;

    /**
     * app名称
     */
    public String appName;

    private static final long serialVersionUID = 834493037820347792L;
}
