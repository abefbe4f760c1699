/*
 * JSON-bound settings for the special-character SQL rewrite, parsed from the switch value in
 * SqlExecuteCompensate. That class reads only enableFlag itself and passes the whole object to
 * SqlProcessUtil.processSqlSpecialChar.
 */
package com.ralrolia.saas.sqlite.database.config;

import java.util.List;

public class SpecialCharProcessSchemeSwitch {

    /**
     * A primitive, so it is false unless set, which leaves compensation off.
     */
    private boolean enableFlag;

    private List<String> specialCharList;

    private List<String> supportDML;

    private List<String> blackTableList;

    public boolean isEnableFlag() {
        return enableFlag;
    }

    public void setEnableFlag(boolean enableFlag) {
        this.enableFlag = enableFlag;
    }

    public List<String> getBlackTableList() {
        return blackTableList;
    }

    public void setBlackTableList(List<String> blackTableList) {
        this.blackTableList = blackTableList;
    }

    public List<String> getSupportDML() {
        return supportDML;
    }

    public void setSupportDML(List<String> supportDML) {
        this.supportDML = supportDML;
    }

    public List<String> getSpecialCharList() {
        return specialCharList;
    }

    public void setSpecialCharList(List<String> specialCharList) {
        this.specialCharList = specialCharList;
    }
}
