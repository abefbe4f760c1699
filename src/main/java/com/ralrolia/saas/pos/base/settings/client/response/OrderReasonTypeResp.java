/*
 * Holds one order-note reason setting as a Lombok bean: an on/off switch, the note type, and two
 * deprecated fields that still get accessors.
 */
package com.ralrolia.saas.pos.base.settings.client.response;

import com.ralrolia.saas.pos.base.settings.common.enums.OrderNoteEnum;
import com.ralrolia.saas.pos.base.settings.dto.setting.possetting.ReasonItemDTO;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
public class OrderReasonTypeResp {

    /**
     * 开启关闭
     */
    private boolean enable;

    /**
     * 作废or退菜，(not null)
     */
    private OrderNoteEnum type;

    /**
     * 列表(被开启后必须有数据)
     */
    @Deprecated
    private List<ReasonItemDTO> reasonList;
    /**
     * Deprecated like reasonList, but Lombok still generates its getter and setter, so existing
     * callers keep compiling.
     */
    @Deprecated
    private String                id;


}
