/*
 * Root processor type: one method maps a request R to a result BR.
 */
package com.ralrolia.saas.kds.common.processor;

@SuppressWarnings("java:S119")
public abstract class BaseProcessor<R, BR> {

    public abstract BR doProcessor(R params);
}
