/*
 * Keeps the shop's merchant organization record in a local SQLite table. insert adds a row without
 * removing older ones, queryShopInfo picks the newest active row, and deleteAll empties the table.
 */
package com.ralrolia.saas.kds.dao.basic;

import com.ralrolia.saas.kds.entity.basic.MerchantOrgDO;
import com.ralrolia.saas.sqlite.common.base.ann.Delete;
import com.ralrolia.saas.sqlite.common.base.ann.Insert;
import com.ralrolia.saas.sqlite.common.base.ann.Select;
import com.ralrolia.saas.sqlite.common.base.ann.SqLiteDAO;

@SqLiteDAO
public interface MerchantOrgDAO {

    /**
     * The 32 column names (10 + 10 + 9 + 3 by line) pair with the 32 placeholders by position, so
     * a new column needs a ? at the same index.
     */
    @Insert(sql = "insert into alsc_saas_pos_merchant_org (" +
            "version,data_id,enterprise_id,org_mode,group_id,brand_id,shop_id,brand_name,group_name,shop_name," +
            "out_brand_id,out_shop_id,main_meal,vice_meals,contact,contact_mobile,logo,address_detail,city_name,area_name," +
            "address_city,longitude,latitude,detail_pictures,service_mobile,address_province,boh_type,province_name,address_area," +
            "status_flag,gmt_create,gmt_modified" +
            ") values (" +
            "? , ? , ? , ? , ? , ? , ? , ? , ? , ? , " +
            "? , ? , ? , ? , ? , ? , ? , ? , ? , ? , " +
            "? , ? , ? , ? , ? , ? , ? , ? , ? , " +
            "? , ? , ? )")
    int insert(MerchantOrgDO merchantOrgDO);

    /**
     * The shop's own record; the table holds the records of this one shop.
     */
    @Select(sql = "select * from alsc_saas_pos_merchant_org " +
            "where status_flag = 'Y' order by gmt_modified desc limit 1")
    MerchantOrgDO queryShopInfo();

    /**
     * With no where clause, every row goes, whatever its status_flag.
     */
    @Delete(sql = "delete from alsc_saas_pos_merchant_org")
    int deleteAll();
}
