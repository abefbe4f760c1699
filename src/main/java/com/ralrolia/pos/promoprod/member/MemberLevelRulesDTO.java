/*
 * Describes one member level by its id, number and name.
 */
package com.ralrolia.pos.promoprod.member;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Lombok skips the accessors written below but still supplies equals, hashCode, toString and both
 * constructors. The all-args constructor takes levelId, levelNo and levelName in declaration
 * order.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class MemberLevelRulesDTO {

    private String levelId;
    private Integer levelNo;
    private String levelName;

    public String getLevelId() {
        return levelId;
    }

    public Integer getLevelNo() {
        return levelNo;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelId(String levelId) {
        this.levelId = levelId;
    }

    public void setLevelNo(Integer levelNo) {
        this.levelNo = levelNo;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }
}
