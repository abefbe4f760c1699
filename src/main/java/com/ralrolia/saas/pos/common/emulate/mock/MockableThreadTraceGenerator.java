/*
 * Produces a per-thread trace string through the record and replay flow of MockableGenerator,
 * always under the THREAD_TRACE kind with a null input. A single instance is created lazily on
 * first use under a class lock. The fresh value is a random UUID with its hyphens removed, so the
 * 36-character form becomes 32 hexadecimal characters.
 */
package com.ralrolia.saas.pos.common.emulate.mock;

import com.ralrolia.saas.pos.common.emulate.enums.EmulateGenType;

import java.util.UUID;
import java.util.regex.Pattern;

public class MockableThreadTraceGenerator extends MockableGenerator<Object, String>{

    private MockableThreadTraceGenerator(){}

    @Override
    protected String doGenerate(GenType genType, Object input) {
        return genUUID();
    }

    @Override
    protected Class<String> getRClazz() {
        return String.class;
    }

    public static String generate(){
        return getInstance().generate(EmulateGenType.THREAD_TRACE, null);
    }

    private static MockableThreadTraceGenerator getInstance(){
        if(null == GENERATOR){
            synchronized (MockableThreadTraceGenerator.class){
                if(null == GENERATOR){
                    GENERATOR = new MockableThreadTraceGenerator();
                }
            }
        }
        return GENERATOR;
    }
    private static MockableThreadTraceGenerator GENERATOR;

    private final static Pattern PATTERN = Pattern.compile("-");

    /**
     * Used directly by other generators as a plain random id that bypasses recording and replay.
     */
    public static String genUUID() {
        String uuid = UUID.randomUUID().toString();
        return PATTERN.matcher(uuid).replaceAll("");
    }
}
