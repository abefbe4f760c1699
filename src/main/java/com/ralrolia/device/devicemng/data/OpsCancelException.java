/*
 * Checked exception whose message is fixed and which carries no cause.
 */
package com.ralrolia.device.devicemng.data;

public class OpsCancelException extends Exception {

	public OpsCancelException(){
		super("cancel remote command operate!");
	}
}
