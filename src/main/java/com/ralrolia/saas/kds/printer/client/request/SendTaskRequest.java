/*
 * Request carrying the print tasks to send and a PrinterCallback. Lombok @Data supplies getters,
 * setters, equals, hashCode and toString.
 */
package com.ralrolia.saas.kds.printer.client.request;

import com.ralrolia.saas.kds.printer.dto.PrinterTaskDTO;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import lombok.Data;

import java.util.List;

@Data
public class SendTaskRequest extends BaseRequest {

    /**
     *
     * 待发送的打印任务
     */
    private List<PrinterTaskDTO> taskList;

    /**
     * 回调函数
     */
    private PrinterCallback callback;

}
