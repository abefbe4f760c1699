/*
 * Holds kitchen station settings in kds_kitchen_station, covering view, voice warning, call and
 * several print and label-print options per station. Rows are written by single or batch insert,
 * changed through caller-built SQL in execute, and cleared as a whole by deleteAll. Both reads
 * only see rows whose status_flag is 'Y'.
 */
package com.ralrolia.saas.kds.dao.setting;

import com.ralrolia.saas.kds.entity.setting.KdsKitchenStationDO;
import com.ralrolia.saas.sqlite.common.base.ann.Delete;
import com.ralrolia.saas.sqlite.common.base.ann.Execute;
import com.ralrolia.saas.sqlite.common.base.ann.Insert;
import com.ralrolia.saas.sqlite.common.base.ann.Param;
import com.ralrolia.saas.sqlite.common.base.ann.Select;
import com.ralrolia.saas.sqlite.common.base.ann.SqLiteDAO;

import java.util.List;

@SqLiteDAO
public interface KdsKitchenStationDAO {
    @Insert(sql = "insert into kds_kitchen_station (id,brand_id,shop_id,station_id,station_view,voice_warn,call_setting,print_pass_flag,print_mode,pass_ticket_style,print_opportunity,print_fulfill_code_flag,label_print_flag,label_printer_id,label_printer_name,label_print_opportunity,label_merge_dish_flag,status_flag,ext_info,gmt_create,gmt_modified,data_id) values (? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ?)")
    int insert(final KdsKitchenStationDO kdsKitchenStation);

    /**
     * Uses the same column list as insert, so a new column must be added to both.
     */
    @Insert(sql = "insert into kds_kitchen_station (id,brand_id,shop_id,station_id,station_view,voice_warn,call_setting,print_pass_flag,print_mode,pass_ticket_style,print_opportunity,print_fulfill_code_flag,label_print_flag,label_printer_id,label_printer_name,label_print_opportunity,label_merge_dish_flag,status_flag,ext_info,gmt_create,gmt_modified,data_id) values (? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ?)")
    int batchInsert(final List<KdsKitchenStationDO> kdsKitchenStationList);

    @Execute
    int execute(final String sql);

    /**
     *  清空表数据
     */
    @Delete(sql = "delete from kds_kitchen_station")
    int deleteAll();

    /**
     * Returns at most one row; if several valid rows share a station_id, limit 1 without ordering
     * makes the choice not fixed.
     */
    @Select(sql = "select * from kds_kitchen_station where station_id = ? and status_flag = 'Y' limit 1")
    KdsKitchenStationDO queryKitchenStationByStationId(@Param(value = "station_id") final Long stationId);

    /**
     * Returns every valid station row; rows with any other status_flag are skipped.
     */
    @Select(sql = "select * from kds_kitchen_station where status_flag = 'Y'")
    List<KdsKitchenStationDO> queryAll();

}
