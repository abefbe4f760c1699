/*
 * Package-private String id generator that passes each call straight to
 * RandomMockableIdGenerator.generate with the caller's GenType.
 */
package com.ralrolia.saas.pos.base.capability.manager.generator;

import com.ralrolia.saas.pos.common.emulate.mock.GenType;
import com.ralrolia.saas.pos.common.emulate.mock.RandomMockableIdGenerator;

class RandomIdGenerator implements IdGenerator<String> {

    @Override
    public String generate(GenType genType) {
        return RandomMockableIdGenerator.generate(genType);
    }
}
