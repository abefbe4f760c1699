/*
 * Empty base type whose toString returns only the fixed text "BaseBizDTO()".
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting;

public class BaseBizDTO {

    @Override
    public String toString() {
        return "BaseBizDTO()";
    }
}
