/*
 * Produces random ids under a caller-chosen generation kind, reusing the hyphen-free UUID from
 * MockableThreadTraceGenerator. Values go through the same record and replay flow, so each GenType
 * is stored and looked up separately. One instance is created lazily under a class lock.
 */
package com.ralrolia.saas.pos.common.emulate.mock;

public class RandomMockableIdGenerator extends MockableGenerator<Object, String>{

    private RandomMockableIdGenerator(){}

    @Override
    protected String doGenerate(GenType genType, Object input) {
        return MockableThreadTraceGenerator.genUUID();
    }

    @Override
    protected Class<String> getRClazz() {
        return String.class;
    }

    public static String generate(GenType genType){
        return getInstance().generate(genType, null);
    }

    private static RandomMockableIdGenerator getInstance(){
        if(null == GENERATOR){
            synchronized (RandomMockableIdGenerator.class){
                if(null == GENERATOR){
                    GENERATOR = new RandomMockableIdGenerator();
                }
            }
        }
        return GENERATOR;
    }
    private static RandomMockableIdGenerator GENERATOR;

}
