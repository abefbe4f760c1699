/*
 * Adds only prettyPrintInfo, which returns Spring's prettyPrint table of named steps and their
 * times unchanged.
 */
package com.ralrolia.saas.kds.base.time;

/**
 * Named-step timer for the query logs: start(name), stop(), then prettyPrintInfo() for the log
 * line.
 */
public class StopWatch extends org.springframework.util.StopWatch {

    public String prettyPrintInfo() {
        return prettyPrint();
    }
}
