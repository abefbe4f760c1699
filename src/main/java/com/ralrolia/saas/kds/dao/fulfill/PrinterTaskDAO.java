/*
 * Stores print jobs in the printer_task table, keyed by task_id rather than an id column. A task
 * is inserted with its business and printer data, then updated as printing proceeds: status and
 * failure reason, optionally the read flag, or the rendered printer data, each with a fresh
 * gmt_modified. Lookups use limit 1, and caller-built SQL covers scalar queries, task lists and
 * other statements.
 */
package com.ralrolia.saas.kds.dao.fulfill;

import com.ralrolia.saas.kds.entity.printer.PrinterTaskDO;
import com.ralrolia.saas.sqlite.common.base.ann.Delete;
import com.ralrolia.saas.sqlite.common.base.ann.Execute;
import com.ralrolia.saas.sqlite.common.base.ann.ExecuteQuery;
import com.ralrolia.saas.sqlite.common.base.ann.Insert;
import com.ralrolia.saas.sqlite.common.base.ann.Param;
import com.ralrolia.saas.sqlite.common.base.ann.Select;
import com.ralrolia.saas.sqlite.common.base.ann.Update;

import java.util.List;

public interface PrinterTaskDAO {

    /**
     * Seventeen columns and seventeen placeholders, starting with task_id; both lists must change
     * together.
     */
    @Insert(sql = "insert into printer_task (task_id,fulfill_code,business_no,serial_no,device_id,printer_id,printer_name,receipt_type,business_data,printer_data,printer_status,fail_reason,read_flag,print_channel,ext_info,gmt_create,gmt_modified) "+
            "values (?, ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ?)")
    int insert(PrinterTaskDO data);

    @Delete(sql = "delete from printer_task where gmt_modified < ?")
    int deleteByTime(@Param("gmt_modified") String gmtModified);

    /**
     * limit 1 returns one row even if several share the task_id, and which row comes back is not
     * fixed by the query.
     */
    @Select(sql = "select * from printer_task where task_id = ? limit 1")
    PrinterTaskDO getPrinterTaskById(@Param("task_id")String id);

    @Update(sql = "update printer_task set printer_status = ? , fail_reason = ? , gmt_modified = ? where task_id = ?")
    int updatePrintStatus(PrinterTaskDO taskDO);

    /**
     * Same as updatePrintStatus but also writes read_flag.
     */
    @Update(sql = "update printer_task set printer_status = ? , fail_reason = ? , read_flag = ? , gmt_modified = ? where task_id = ?")
    int updatePrintStatusAndReadFlag(PrinterTaskDO taskDO);

    @Update(sql = "update printer_task set printer_data = ? , gmt_modified = ? where task_id = ?")
    int updatePrinterData(PrinterTaskDO data);

    /**
     * Reads only the printer_data column, avoiding loading the whole task row.
     */
    @Select(sql = "select printer_data from printer_task where task_id = ? limit 1")
    String getPrinterData(@Param("task_id")String id);

    /**
     * Returns a single Integer, so the supplied query must yield one numeric value, such as a
     * count.
     */
    @ExecuteQuery
    Integer executeQuery(String sql);

    @ExecuteQuery
    List<PrinterTaskDO> selectTaskList(String sql);

    @Execute
    int execute(String sql);

}
