/*
 * Pad product models, each row tying a product model to a contract product code, a product code
 * and a description. Static lookups go from product code to contract code or description, and from
 * product model to contract code or product code. Each returns the first matching row's field, or
 * null. Two list methods collect the distinct models and the distinct non-empty product codes.
 * PAD_NEW holds empty strings in its last three fields.
 */
package com.ralrolia.pos.client.enums;

import java.util.ArrayList;
import java.util.List;

import org.springframework.util.StringUtils;

public enum PadProductModelEnum {
    PAD_NEW("SWPAD","","",""),
    PAD_OLD_BIAOZHUN("SWSPAD","KPOS_V2_SINGLE_PINGBANDIANCANBIAOZHUNBAN","spadcode","平板点餐标准版"),
    PAD_OLD_QIJIAN("SWAPAD","KPOS_V2_SINGLE_PINGBANDIANCANQIJIANBAN","padcode","平板点餐旗舰版");

    private String productModel;
    private String contractProductCode;
    private String productCode;
    private String des;

    /**
     * Calls equals on each row's product code, which is never null, so a null argument simply
     * returns null; "padcode" gives PAD_OLD_QIJIAN's contract product code.
     */
    public static String getContractProductCodeByProductCode(String productCode){
        for(PadProductModelEnum productCodeEnum : PadProductModelEnum.values()){
            if(productCodeEnum.getProductCode().equals(productCode)){
                return productCodeEnum.getContractProductCode();
            }
        }
        return null;
    }
    /**
     * Same product-code match as above but returns the description, so "spadcode" gives
     * PAD_OLD_BIAOZHUN's des.
     */
    public static String getContractNameByProductCode(String productCode){
        for(PadProductModelEnum productCodeEnum : PadProductModelEnum.values()){
            if(productCodeEnum.getProductCode().equals(productCode)){
                return productCodeEnum.getDes();
            }
        }
        return null;
    }

    /**
     * Matches on product model and returns the contract product code, so "SWAPAD" gives
     * PAD_OLD_QIJIAN's contract code.
     */
    public static String getCodeByProductModel(String productModel){
        for(PadProductModelEnum productCodeEnum : PadProductModelEnum.values()){
            if(productCodeEnum.getProductModel().equals(productModel)){
               return productCodeEnum.getContractProductCode();
            }
        }
        return null;
    }

    /**
     * Matches on product model and returns the product code, so "SWSPAD" gives "spadcode".
     */
    public static String getProductCodeByProductModel(String productModel){
        for(PadProductModelEnum productCodeEnum : PadProductModelEnum.values()){
            if(productCodeEnum.getProductModel().equals(productModel)){
                return productCodeEnum.getProductCode();
            }
        }
        return null;
    }

    /**
     * Builds a new list in declaration order and skips repeats with contains; the three current
     * models are distinct, so all three come back.
     */
    public static List<String> getAllProductModels() {
        List<String> productModels = new ArrayList<String>();
        for (PadProductModelEnum productCodeEnum : PadProductModelEnum.values()) {
            if (!productModels.contains(productCodeEnum.getProductModel())) {
                productModels.add(productCodeEnum.getProductModel());
            }
        }
        return productModels;
    }

    /**
     * Leaves out empty product codes as well as repeats, so PAD_NEW adds nothing and the result is
     * ["spadcode", "padcode"].
     */
    public static List<String> getAllProductCodes(){
        List<String> productCodes = new ArrayList<String>();
        for(PadProductModelEnum productCodeEnum : PadProductModelEnum.values()){
            if(!StringUtils.isEmpty(productCodeEnum.getProductCode())
                    && !productCodes.contains(productCodeEnum.getProductCode())) {
                productCodes.add(productCodeEnum.getProductCode());
            }
        }
        return productCodes;
    }

    PadProductModelEnum(String productModel,String contractProductCode,String productCode,String des) {
        this.productModel = productModel;
        this.contractProductCode = contractProductCode;
        this.productCode = productCode;
        this.des = des;
    }

    public String getProductModel() {
        return productModel;
    }

    public String getContractProductCode() {
        return contractProductCode;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getDes(){
        return des;
    }
}
