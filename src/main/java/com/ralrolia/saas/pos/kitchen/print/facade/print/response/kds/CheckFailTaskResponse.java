package com.ralrolia.saas.pos.kitchen.print.facade.print.response.kds;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 校验打印的任务是否失败过
 * printFail=true 失败过
 * printFail=false 没失败过
 *
 */
@Builder
@Data
@NoArgsConstructor
@AllArgsConstructor
public class CheckFailTaskResponse {

    /**
     * 是否失败
     */
    private boolean printFail;
}
