/*
 * Contract for producing an identifier of type R for a given GenType.
 */
package com.ralrolia.saas.pos.base.capability.manager.generator;

import com.ralrolia.saas.pos.common.emulate.mock.GenType;

public interface IdGenerator<R> {

    R generate(GenType genType);

}
