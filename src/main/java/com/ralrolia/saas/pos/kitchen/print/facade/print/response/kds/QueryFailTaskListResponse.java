package com.ralrolia.saas.pos.kitchen.print.facade.print.response.kds;

import com.ralrolia.saas.pos.kitchen.print.dto.PrintRecordDTO;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * <p>
 * 查询失败任务表
 * </p>
 *
 */
@Builder
@Data
@NoArgsConstructor
@AllArgsConstructor
public class QueryFailTaskListResponse {

    /**
     * 查询失败任务列表
     */
    private List<PrintRecordDTO> recordList;
}
