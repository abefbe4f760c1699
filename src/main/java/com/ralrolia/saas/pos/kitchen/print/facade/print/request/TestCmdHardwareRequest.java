/*
 * Request bean holding a command key and its content as strings, with plain accessors and no
 * validation, so both are null until set.
 */
package com.ralrolia.saas.pos.kitchen.print.facade.print.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class TestCmdHardwareRequest extends BaseRequest{
	private String cmdKey;
	private String cmdContent;
	
    
    public String getCmdKey() {
		return cmdKey;
	}

	public void setCmdKey(String cmdKey) {
		this.cmdKey = cmdKey;
	}

	public String getCmdContent() {
		return cmdContent;
	}

	public void setCmdContent(String cmdContent) {
		this.cmdContent = cmdContent;
	}
}
