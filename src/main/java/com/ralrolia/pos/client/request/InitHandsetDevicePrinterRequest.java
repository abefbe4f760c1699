/*
 * Holds the brand, shop and handset identifiers for a handset printer setup; Lombok generates the
 * accessors, and bean validation checks the annotated fields.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;

import javax.validation.constraints.NotNull;
import javax.validation.groups.Default;

import lombok.Data;
import org.hibernate.validator.constraints.NotBlank;

@Data
public class InitHandsetDevicePrinterRequest extends IotBaseRequest{

    @NotNull(message = "客侧品牌ID不能为空")
    private Long brandId;

    @NotNull(message = "客侧门店ID不能为空")
    private Long shopId;

    @NotBlank(message = "手持设备id不能为空")
    private String handsetDeviceId;

    @NotNull(message = "手持设备型号id不能为空")
    private Integer handsetDeviceModelId;

    /**
     * The defaults of -1 and an empty name let these checks pass unless a caller sets them to
     * null.
     */
    @NotNull(groups = Default.class)
    private Long userId = -1L;

    @NotNull(groups = Default.class)
    private String userName = "";

    private Long bohId;
}
