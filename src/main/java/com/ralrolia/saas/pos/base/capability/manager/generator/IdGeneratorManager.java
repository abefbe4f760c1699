/*
 * Lazily created singleton holding one RandomIdGenerator. The static getRandomIdGenerator exposes
 * it, so every caller shares the same generator instance.
 */
package com.ralrolia.saas.pos.base.capability.manager.generator;

public class IdGeneratorManager {

    private static IdGeneratorManager I;

    private IdGeneratorManager(){
    }

    private static IdGeneratorManager getInstance(){
        if(null == I){
            synchronized (IdGeneratorManager.class){
                if(null == I){
                    I = new IdGeneratorManager();
                }
            }
        }
        return I;
    }

    /**
     * id 生成
     */
    private final IdGenerator<String> randomIdGenerator = new RandomIdGenerator();


    /**
     * The first call creates the singleton through the double-checked getInstance.
     */
    public static IdGenerator<String> getRandomIdGenerator() {
        return getInstance().randomIdGenerator;
    }

}
