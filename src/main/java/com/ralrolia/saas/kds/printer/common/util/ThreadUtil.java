/*
 * Sleeps the current thread for positive times only. An interrupt ends the sleep early and is
 * swallowed here.
 */
package com.ralrolia.saas.kds.printer.common.util;

public class ThreadUtil {

    public static void sleep(long time){
        if(time > 0){
            try {
                Thread.sleep(time);
            } catch (InterruptedException e) {
                // ignore
            }
        }

    }

}
