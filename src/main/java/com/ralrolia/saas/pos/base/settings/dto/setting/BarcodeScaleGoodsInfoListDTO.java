/*
 * Holds, per barcode scale, the goods to be sent to that scale, and validates them as a setting
 * value. paramValidate walks every scale and every goods entry, checking ids, list size and PLU
 * format, and rejecting a repeated skuId or PLU within one scale. It also stamps a missing
 * createTime with the current time. sort then orders each scale's goods newest first by that
 * createTime, so validation has to run before sorting unless every entry already has a createTime.
 * The version is taken from the common setting model rather than from the request.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import com.ralrolia.saas.pos.base.settings.dto.AbstractSettingConfig;
import com.ralrolia.saas.pos.base.settings.model.biz.PosCommonSettingModel;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.utils.AssertUtils;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;

/**
 * 名称：条码秤商品信息集合
 */
public class BarcodeScaleGoodsInfoListDTO extends AbstractSettingConfig {

    /**
     * Upper bound on goods per scale, checked in paramValidate; a list of exactly 100 passes and
     * 101 fails.
     */
    private static final int BARCODE_SCALE_GOODS_LIST_MAX_SIZE = 100;

    /**
     * 版本控制
     */
    private Long version;

    /**
     * 条码秤集合
     */
    private List<BarcodeScaleGoodsInfoDTO> barcodeScaleGoodsInfoDTOList;

    /**
     * Checks run in a fixed order per entry: skuId present, skuId unique, PLU present, PLU numeric
     * in 1..4000, PLU unique. A null or empty outer list, or an empty goods list for one scale,
     * skips all checks for it.
     */
    @Override
    public void paramValidate() {

        if (CollectionUtils.isEmpty(barcodeScaleGoodsInfoDTOList)) {
            return;
        }

        for (BarcodeScaleGoodsInfoDTO barcodeScaleGoodsInfoDTO : barcodeScaleGoodsInfoDTOList) {

            String barcodeScaleId = barcodeScaleGoodsInfoDTO.getBarcodeScaleId();

            AssertUtils.notBlank(barcodeScaleId,
                CommonErrorCode.ILLEGAL_PARAMETERS, "条码秤id不能为空");

            if (CollectionUtils.isEmpty(barcodeScaleGoodsInfoDTO.getGoodsInfoDTOList())) {
                continue;
            }

            AssertUtils.isTrue(barcodeScaleGoodsInfoDTO.getGoodsInfoDTOList().size() <= BARCODE_SCALE_GOODS_LIST_MAX_SIZE,
                CommonErrorCode.ILLEGAL_PARAMETERS, "条码秤传秤商品集合数量不能超过"
                    + BARCODE_SCALE_GOODS_LIST_MAX_SIZE);

            // Both sets are created fresh per scale, so the same skuId or PLU may appear on two
            // different scales but not twice on one.
            Set<String> skuIdSet = new HashSet<>();
            Set<String> barcodeScalePluSet = new HashSet<>();
            for (BarcodeScaleGoodsInfoDTO.GoodsInfoDTO goodsInfoDTO : barcodeScaleGoodsInfoDTO.getGoodsInfoDTOList()) {

                String skuId = goodsInfoDTO.getSkuId();

                AssertUtils.notBlank(skuId,
                    CommonErrorCode.ILLEGAL_PARAMETERS, "条码秤传秤商品sku_id不能为空，条码秤id=" + barcodeScaleId);

                AssertUtils.isTrue(!skuIdSet.contains(skuId),
                    CommonErrorCode.ILLEGAL_PARAMETERS, "条码秤传秤商品skuId不能重复，重复值："
                        + skuId + "，条码秤id=" + barcodeScaleId);

                // The sku is added only after the duplicate check, so the first occurrence passes
                // and the second is rejected.
                skuIdSet.add(skuId);

                String barcodeScalePlu = goodsInfoDTO.getPlu();

                AssertUtils.notBlank(barcodeScalePlu,
                    CommonErrorCode.ILLEGAL_PARAMETERS, "条码秤传秤商品PLU不能为空，条码秤id=" + barcodeScaleId);

                AssertUtils.isTrue(isInRangeInteger(barcodeScalePlu, 1, 4000),
                    CommonErrorCode.ILLEGAL_PARAMETERS, "条码秤传秤商品PLU不合法(只能1-4000整数)，不合法值："
                        + barcodeScalePlu + "，条码秤id=" + barcodeScaleId);

                AssertUtils.isTrue(!barcodeScalePluSet.contains(barcodeScalePlu),
                    CommonErrorCode.ILLEGAL_PARAMETERS, "条码秤传秤商品PLU不能重复，重复值："
                        + barcodeScalePlu + "，条码秤id=" + barcodeScaleId);

                barcodeScalePluSet.add(barcodeScalePlu);

                // Fills missing timestamps with epoch milliseconds; sort dereferences createTime
                // on every entry, so it depends on this step having run.
                if (goodsInfoDTO.getCreateTime() == null) {
                    goodsInfoDTO.setCreateTime(System.currentTimeMillis());
                }
            }
        }
    }

    /**
     * Parses with Integer.parseInt and checks the inclusive range: "4000" gives true, "4001" and
     * "0" give false. Strings with spaces or letters, such as " 12" or "12a", and values beyond
     * int range throw NumberFormatException and give false.
     */
    private boolean isInRangeInteger(String str, int min, int max) {
        try {
            int num = Integer.parseInt(str);
            return num >= min && num <= max;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * No default value exists for this setting; callers receive null.
     */
    @Override
    public AbstractSettingConfig getDefaultSettingConfig(BaseRequest baseRequest) {
        return null;
    }

    @Override
    public boolean notifyAllApp() {
        return true;
    }

    @Override
    public boolean needCheckVersion() {
        return false;
    }

    /**
     * Only the version is copied from the stored model; the goods lists are left as they are.
     */
    @Override
    public void updateCommonSettingModelInfo2Config(
        PosCommonSettingModel posCommonSettingModel) {
        setVersion(posCommonSettingModel.getVersion());
    }

    /**
     * Sorts each scale's goods list in place by createTime descending. Timestamps 100, 300, 200
     * become 300, 200, 100. Collections.sort is stable, so entries with equal timestamps keep
     * their relative order. Scales with an empty goods list are skipped.
     */
    @Override
    public void sort() {

        if (CollectionUtils.isEmpty(barcodeScaleGoodsInfoDTOList)) {
            return;
        }

        for (BarcodeScaleGoodsInfoDTO barcodeScaleGoodsInfoDTO : barcodeScaleGoodsInfoDTOList) {

            if (CollectionUtils.isEmpty(barcodeScaleGoodsInfoDTO.getGoodsInfoDTOList())) {
                continue;
            }

            Collections.sort(barcodeScaleGoodsInfoDTO.getGoodsInfoDTOList(),
                new Comparator<BarcodeScaleGoodsInfoDTO.GoodsInfoDTO>() {
                    @Override
                    public int compare(BarcodeScaleGoodsInfoDTO.GoodsInfoDTO o1,
                                       BarcodeScaleGoodsInfoDTO.GoodsInfoDTO o2) {
                        // Arguments are reversed (o2 against o1) to get descending order; a null
                        // createTime on either entry throws NullPointerException here.
                        return o2.getCreateTime().compareTo(o1.getCreateTime());
                    }
                });
        }
    }

    public Long getVersion() {
        return version;
    }

    public void setVersion(Long version) {
        this.version = version;
    }

    public List<BarcodeScaleGoodsInfoDTO> getBarcodeScaleGoodsInfoDTOList() {
        return barcodeScaleGoodsInfoDTOList;
    }

    public void setBarcodeScaleGoodsInfoDTOList(
        List<BarcodeScaleGoodsInfoDTO> barcodeScaleGoodsInfoDTOList) {
        this.barcodeScaleGoodsInfoDTOList = barcodeScaleGoodsInfoDTOList;
    }

    /**
     * One scale's id together with the goods assigned to it; the id must be non-blank for
     * validation to pass.
     */
    public static class BarcodeScaleGoodsInfoDTO {

        /**
         * 条码秤id
         */
        private String barcodeScaleId;

        /**
         * 条码秤传秤商品集合
         */
        private List<GoodsInfoDTO> goodsInfoDTOList;

        public String getBarcodeScaleId() {
            return barcodeScaleId;
        }

        public void setBarcodeScaleId(String barcodeScaleId) {
            this.barcodeScaleId = barcodeScaleId;
        }

        public List<GoodsInfoDTO> getGoodsInfoDTOList() {
            return goodsInfoDTOList;
        }

        public void setGoodsInfoDTOList(List<GoodsInfoDTO> goodsInfoDTOList) {
            this.goodsInfoDTOList = goodsInfoDTOList;
        }

        /**
         * One goods entry on a scale; paramValidate requires plu and skuId, and may set
         * createTime.
         */
        public static class GoodsInfoDTO {

            /**
             * 条码秤传秤商品PLU
             */
            private String plu;

            /**
             * 商品sku_id
             */
            private String skuId;

            /**
             * 商品传秤状态
             */
            private String status;

            /**
             * 创建时间
             */
            private Long createTime;

            /**
             * 交易价格
             */
            private Long price;

            /**
             * 扫码秤专用条码
             */
            private String barCode;

            public Long getPrice() {
                return price;
            }

            public void setPrice(Long price) {
                this.price = price;
            }

            public String getBarCode() {
                return barCode;
            }

            public void setBarCode(String barCode) {
                this.barCode = barCode;
            }

            public String getPlu() {
                return plu;
            }

            public void setPlu(String plu) {
                this.plu = plu;
            }

            public String getSkuId() {
                return skuId;
            }

            public void setSkuId(String skuId) {
                this.skuId = skuId;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public Long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(Long createTime) {
                this.createTime = createTime;
            }
        }
    }
}
