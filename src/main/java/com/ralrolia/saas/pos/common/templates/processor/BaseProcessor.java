/*
 * Root processor type with one abstract entry point that turns a request into a business result.
 */
package com.ralrolia.saas.pos.common.templates.processor;

public abstract class BaseProcessor<Model , Request , BizResult> {
    public abstract BizResult doProcessor(Request request);
}
