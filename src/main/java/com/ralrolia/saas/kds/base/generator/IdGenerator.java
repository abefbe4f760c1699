/*
 * Produces string identifiers through the MockableGenerator base. Its doGenerate hook returns a
 * random UUID with the hyphens removed, whatever type or input is requested. One lazily created
 * instance is shared through getInstance.
 */
package com.ralrolia.saas.kds.base.generator;

import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.pos.common.emulate.mock.GenType;
import com.ralrolia.saas.pos.common.emulate.mock.MockableGenerator;

import java.util.UUID;

public class IdGenerator extends MockableGenerator<Object, String> {

    private static IdGenerator instance;

    private IdGenerator() {
    }

    @Override
    protected String doGenerate(GenType genType, Object obj) {
        // Both the type and the input object are ignored; every call yields a fresh random value.
        return genUUID();
    }

    @Override
    protected Class<String> getRClazz() {
        return String.class;
    }

    public static MockableGenerator<Object, String> getInstance() {
        if (ObjectUtil.isNull(instance)) {
            synchronized (IdGenerator.class) {
                if (ObjectUtil.isNull(instance)) {
                    instance = new IdGenerator();
                }
            }
        }
        return instance;
    }

    private static String genUUID() {
        // The result is 32 hexadecimal characters, the standard UUID text with its four hyphens
        // removed.
        return UUID.randomUUID().toString().replace("{", "")
            .replace("}", "").replace("-", "");
    }


}
