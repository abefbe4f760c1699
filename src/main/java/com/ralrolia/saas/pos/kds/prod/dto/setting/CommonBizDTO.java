/*
 * Generic write result; SUCCESS has setters like any instance, so writing to it changes the shared
 * value every caller sees.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Generic answer of a KDS write: the outcome, a hint for the screen and, on failure, the reason.
 * SUCCESS is one shared instance; callers that set a hint build their own.
 */
@Data
@NoArgsConstructor
public class CommonBizDTO {

    public static final CommonBizDTO SUCCESS = new CommonBizDTO(Boolean.TRUE);

    private Boolean state;

    private String hint;

    private String failReason;

    /**
     * Sets only state; hint and failReason stay null.
     */
    public CommonBizDTO(Boolean state) {
        this.state = state;
    }
}
