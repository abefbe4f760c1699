/*
 * Sends requests to turn images into bitmaps to the one BitImgAdapter registered on the classpath
 * through ServiceLoader. The constructor scans the providers once. Each getBitImg overload passes
 * its call to that adapter, or returns null when no adapter was found. getInstance lazily creates
 * the shared factory.
 */
package com.ralrolia.saas.kds.printer.template.image;

import java.io.File;
import java.util.ServiceLoader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BitImgFactory {

    private final static Logger LOGGER = LoggerFactory.getLogger("PRINT");

    private BitImgAdapter bitImgAdapter = null;

    private static BitImgFactory instance;

    /**
     * Creates the shared factory on first call; the second null check inside the lock keeps a
     * thread that waited from replacing an instance another thread just built.
     */
    public static BitImgFactory getInstance(){
        if(null == instance){
            synchronized (BitImgFactory.class) {
                if(null == instance){
                    instance = new BitImgFactory();
                }
            }
        }

        return instance;
    }

    /**
     * A second provider throws RuntimeException, so at most one adapter may be registered; with
     * none, bitImgAdapter stays null.
     */
    public BitImgFactory(){
        ServiceLoader<BitImgAdapter> serviceLoader = ServiceLoader.load(BitImgAdapter.class);
        for (BitImgAdapter bitImgAdapter: serviceLoader) {
            if(null != this.bitImgAdapter){
                throw new RuntimeException("bitImg实例只能有一个");
            }
            this.bitImgAdapter=  bitImgAdapter;
        }
    }



    public BitImg getBitImg(final File file)  {
        if (bitImgAdapter == null) return null;
        return bitImgAdapter.getBitImg(file);
    }

    public BitImg getBitImg(final File file, int size, boolean gray)  {
        if (bitImgAdapter == null) return null;
        return bitImgAdapter.getBitImg(file, size, gray);
    }

    public BitImg getBitImg(final byte[] imgBytes) {
        if (bitImgAdapter == null) return null;
        return bitImgAdapter.getBitImg(imgBytes);
    }
}
