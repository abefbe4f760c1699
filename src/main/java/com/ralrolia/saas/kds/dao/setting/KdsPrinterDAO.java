/*
 * Stores printer definitions in kds_printer: name, kind, device type, address and port, paper size
 * and device brand. Rows are inserted singly or in batches, changed through caller-built SQL, and
 * cleared by deleteAll. Every fixed read filters on status_flag 'Y', while queryPrinterBySql
 * applies only whatever filter the caller writes.
 */
package com.ralrolia.saas.kds.dao.setting;

import com.ralrolia.saas.kds.entity.setting.KdsPrinterDO;
import com.ralrolia.saas.sqlite.common.base.ann.Delete;
import com.ralrolia.saas.sqlite.common.base.ann.Execute;
import com.ralrolia.saas.sqlite.common.base.ann.ExecuteQuery;
import com.ralrolia.saas.sqlite.common.base.ann.Insert;
import com.ralrolia.saas.sqlite.common.base.ann.Param;
import com.ralrolia.saas.sqlite.common.base.ann.Select;
import com.ralrolia.saas.sqlite.common.base.ann.SqLiteDAO;

import java.util.List;

@SqLiteDAO
public interface KdsPrinterDAO {
    @Insert(sql = "insert into kds_printer (id,brand_id,shop_id,printer_name,printer_kind,device_type,address,port,paper_width,paper_height,device_brand_id,device_brand_name,status_flag,version,ext_info,gmt_create,gmt_modified,data_id) values (? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ?)")
    int insert(final KdsPrinterDO kdsPrinter);

    @Insert(sql = "insert into kds_printer (id,brand_id,shop_id,printer_name,printer_kind,device_type,address,port,paper_width,paper_height,device_brand_id,device_brand_name,status_flag,version,ext_info,gmt_create,gmt_modified,data_id) values (? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ?)")
    int batchInsert(final List<KdsPrinterDO> kdsPrinterList);

    @Execute
    int execute(final String sql);

    /**
     *  清空表数据
     */
    @Delete(sql = "delete from kds_printer")
    int deleteAll();

    /**
     * A printer whose status_flag is not 'Y' is not found here even when the id exists.
     */
    @Select(sql = "select * from kds_printer where id = ? and status_flag = 'Y' limit 1")
    KdsPrinterDO queryPrinterById(@Param(value = "id") final Long id);

    @Select(sql = "select * from kds_printer where status_flag = 'Y'")
    List<KdsPrinterDO> queryAllPrinter();

    @ExecuteQuery
    List<KdsPrinterDO> queryPrinterBySql(final String sql);

    /**
     * Returns only the id column of valid printers, read as strings, although queryPrinterById
     * takes a Long.
     */
    @Select(sql = "select id from kds_printer where status_flag = 'Y'")
    List<String> queryPrinterIdList();
}
