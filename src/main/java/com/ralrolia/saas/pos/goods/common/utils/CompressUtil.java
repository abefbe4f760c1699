/*
 * Compresses and decompresses strings through CompressUtils only when the current context reports
 * the Pandora container, and passes them through unchanged otherwise. MapUtil compresses
 * serialized values on write and decompresses them on read, so both sides must see the same
 * container type.
 */
package com.ralrolia.saas.pos.goods.common.utils;

import com.ralrolia.saas.pos.common.context.LocalServerSpringContext;
import com.ralrolia.saas.pos.common.context.LocalServerSpringHolder;
import com.ralrolia.saas.pos.common.context.enums.ContainerTypeEnum;
import com.ralrolia.saas.pos.common.util.CompressUtils;
import com.ralrolia.saas.pos.common.util.StringUtil;

public class CompressUtil {

    /**
     * 数据压缩
     * @param data
     * @return
     */
    public static String compressByEnv(String data){
        // Null or empty input is returned as is and never reaches the compressor.
        if (StringUtil.isEmpty(data)){
            return data;
        }
        if (ContextUtil.isPandoraContainer()){
            return CompressUtils.compress(data);
        }
        return data;
    }

    /**
     * 解压数据
     * @param data 压缩的数据
     */
    public  static String uncompressByEnv(String data){
        if (StringUtil.isEmpty(data)){
            return data;
        }
        LocalServerSpringContext context = LocalServerSpringHolder.get();
        if (context != null && ContainerTypeEnum.PANDORA.equals(context.getContainerType())) {
            try {
                return CompressUtils.uncompress(data);
            }catch (Throwable throwable){
                GoodsLogUtil.warn("数据解压失败，数据明细:{0}",data);
                return data;
            }
        }
        return data;
    }
}
