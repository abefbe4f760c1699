/*
 * Gates KPOS features on the state of the hosting container. Each check reads the cloud-mode flag
 * and the KPOS version code from the context held by LocalServerSpringHolder. It returns true only
 * when the container is not in cloud mode, the version code is not blank, and StringUtil.compare
 * ranks the code at or above a fixed threshold. The six checks share this shape and differ only in
 * the threshold string, and none keeps state between calls.
 */
package com.ralrolia.saas.kds.common.helper;

import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.prod.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public class KposVCHelper {

    /**
     * 是否允许修改KDS绑定
     *
     * @return
     */
    public static boolean allowSetKdsDevice() {
        // 获取容器信息
        boolean isCloud = LocalServerSpringHolder.getContext().isCloudMode();
        // The conditions short-circuit left to right, so in cloud mode the version code is never
        // compared, and a blank code fails before the comparison runs; a code equal to the
        // threshold passes because the test is >= 0.
        String kposVersion = LocalServerSpringHolder.getContext().getKposVersionCode();

        // 2023030101
        return BooleanUtil.isFalse(isCloud) &&
                StringUtil.isNotBlank(kposVersion) &&
                StringUtil.compare(kposVersion, "2023030101", true) >= 0;
    }

    /**
     * 是否允许上报KDS的履约状态
     * 2023042001
     *
     * @return
     */
    public static boolean allowPushFulfillStatus() {
        // 获取容器信息
        boolean isCloud = LocalServerSpringHolder.getContext().isCloudMode();
        // The context is fetched again for each value rather than held, so each call reflects
        // whatever the holder returns at that moment.
        String kposVersion = LocalServerSpringHolder.getContext().getKposVersionCode();

        // 2023042001
        return BooleanUtil.isFalse(isCloud) &&
                StringUtil.isNotBlank(kposVersion) &&
                StringUtil.compare(kposVersion, "2023042001", true) >= 0;
    }

    /**
     * 是否允许呼叫
     *
     * @return
     */
    public static boolean allowCall() {
        // 获取容器信息
        boolean isCloud = LocalServerSpringHolder.getContext().isCloudMode();
        String kposVersion = LocalServerSpringHolder.getContext().getKposVersionCode();

        // 2023063001
        return BooleanUtil.isFalse(isCloud) &&
                StringUtil.isNotBlank(kposVersion) &&
                StringUtil.compare(kposVersion, "2023063001", true) >= 0;
    }

    /**
     * Same gate as the other checks, with its own threshold string.
     */
    public static boolean allowCompareKposVersion() {
        boolean isCloud = LocalServerSpringHolder.getContext().isCloudMode();
        String kposVersion = LocalServerSpringHolder.getContext().getKposVersionCode();

        // 2023041501
        return BooleanUtil.isFalse(isCloud) &&
                StringUtil.isNotBlank(kposVersion) &&
                StringUtil.compare(kposVersion, "2023041501", true) >= 0;
    }

    /***
        Kpos进行在线降级

     @return
     */
    public static boolean allowOrderSync() {
        boolean isCloud = LocalServerSpringHolder.getContext().isCloudMode();
        String kposVersion = LocalServerSpringHolder.getContext().getKposVersionCode();

        // 2025041601
        return BooleanUtil.isFalse(isCloud) &&
                StringUtil.isNotBlank(kposVersion) &&
                StringUtil.compare(kposVersion, "2025041601", true) >= 0;
    }

    /***
        Kpos是否可以进行打印

     @return
     */
    public static boolean allowPrint() {
        boolean isCloud = LocalServerSpringHolder.getContext().isCloudMode();
        String kposVersion = LocalServerSpringHolder.getContext().getKposVersionCode();

        // 2025062301
        return BooleanUtil.isFalse(isCloud) &&
                StringUtil.isNotBlank(kposVersion) &&
                StringUtil.compare(kposVersion, "2025062301", true) >= 0;
    }

}
