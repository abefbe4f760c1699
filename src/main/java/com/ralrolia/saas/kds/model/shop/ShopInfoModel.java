/*
 * Holds a shop's brand, name, address, contact, mobile and logo on top of BaseModel.
 */
package com.ralrolia.saas.kds.model.shop;

import com.ralrolia.saas.kds.model.BaseModel;

public class ShopInfoModel extends BaseModel {

    private String brandName;
    private String shopName;
    private String address;
    private String contact;
    private String mobile;
    private String shopLogo;

}
