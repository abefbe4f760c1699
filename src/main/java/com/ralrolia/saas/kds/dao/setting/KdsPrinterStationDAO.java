/*
 * Keeps per-station print settings in kds_printer_station: flags for make, bar code, material,
 * wait call, refund and heat printing, and the ticket styles. Rows come from insert or batch
 * insert, change through execute and are cleared by deleteAll. Fixed reads see only rows with
 * status_flag 'Y', and executeQuery maps caller-built SQL to PrinterStationDO, a type separate
 * from the table row type.
 */
package com.ralrolia.saas.kds.dao.setting;

import com.ralrolia.saas.kds.entity.setting.KdsPrinterStationDO;
import com.ralrolia.saas.kds.entity.setting.PrinterStationDO;
import com.ralrolia.saas.sqlite.common.base.ann.Delete;
import com.ralrolia.saas.sqlite.common.base.ann.Execute;
import com.ralrolia.saas.sqlite.common.base.ann.ExecuteQuery;
import com.ralrolia.saas.sqlite.common.base.ann.Insert;
import com.ralrolia.saas.sqlite.common.base.ann.Param;
import com.ralrolia.saas.sqlite.common.base.ann.Select;
import com.ralrolia.saas.sqlite.common.base.ann.SqLiteDAO;

import java.util.List;

@SqLiteDAO
public interface KdsPrinterStationDAO {
    @Insert(sql = "insert into kds_printer_station (id,brand_id,shop_id,station_id,make_flag,bar_code_flag,material_flag,material_bar_code_flag,wait_call_flag,printer_style,fulfill_ticket_style,refund_ticket_style,refund_ticket_flag,status_flag,heat_flag,ext_info,gmt_create,gmt_modified,data_id) values (? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? )")
    int insert(final KdsPrinterStationDO kdsPrinterStation);

    /**
     * Same column list as insert; both must change together when a column is added.
     */
    @Insert(sql = "insert into kds_printer_station (id,brand_id,shop_id,station_id,make_flag,bar_code_flag,material_flag,material_bar_code_flag,wait_call_flag,printer_style,fulfill_ticket_style,refund_ticket_style,refund_ticket_flag,status_flag,heat_flag,ext_info,gmt_create,gmt_modified,data_id) values (? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? )")
    int batchInsert(final List<KdsPrinterStationDO> kdsPrinterStationList);

    @Execute
    int execute(final String sql);

    /**
     *  清空表数据
     */
    @Delete(sql = "delete from kds_printer_station")
    int deleteAll();

    /**
     * With several valid rows for one station, limit 1 without ordering gives no fixed pick.
     */
    @Select(sql = "select * from kds_printer_station where station_id = ? and status_flag = 'Y' limit 1")
    KdsPrinterStationDO queryPrinterStationByStationId(@Param(value = "station_id") final Long stationId);

    @Select(sql = "select * from kds_printer_station where status_flag = 'Y'")
    List<KdsPrinterStationDO> queryAll();

    @ExecuteQuery
    List<PrinterStationDO> executeQuery(final String sql);

    /**
     * Counts valid rows only; zero means no row with status_flag 'Y' exists, even if rows with
     * other flags remain.
     */
    @Select(sql = "select count(*) from kds_printer_station where status_flag = 'Y'")
    int checkPrinterStationData();
}
