/*
 * Holds choice limits: a minimum count, a maximum count and a repeat flag. Nothing here checks
 * that minChoose is at most maxChoose, and either may be null.
 */
package com.ralrolia.saas.pos.goods.dto.cookbook;

public class CookbookChooseConfigDTO {

    private Integer minChoose;
    private Integer maxChoose;
    /**
     * A flag as a String. Its values are decided by callers.
     */
    private String repeatableFlag;

    public Integer getMinChoose() {
        return minChoose;
    }

    public Integer getMaxChoose() {
        return maxChoose;
    }

    public String getRepeatableFlag() {
        return repeatableFlag;
    }

    public void setMinChoose(Integer minChoose) {
        this.minChoose = minChoose;
    }

    public void setMaxChoose(Integer maxChoose) {
        this.maxChoose = maxChoose;
    }

    public void setRepeatableFlag(String repeatableFlag) {
        this.repeatableFlag = repeatableFlag;
    }
}
