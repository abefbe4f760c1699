/*
 * Implements DishCovert. Each method returns null for null input; otherwise it builds a new target
 * and copies fields one by one. Cookbook SKUs and stock records both end up as DishDTO, with
 * price, name and residual taken from different source fields. The query request conversion also
 * rebuilds the nested user info and copies the SKU id list.
 */
package com.ralrolia.saas.kds.covert.dish;

import com.ralrolia.saas.kds.facade.setting.request.DishSkuInfoQueryRequest;
import com.ralrolia.saas.pos.common.model.UserInfo;
import com.ralrolia.saas.pos.goods.dto.cookbook.CookbookDishCompleteSkuDTO;
import com.ralrolia.saas.pos.goods.dto.stock.DishStockDTO;
import com.ralrolia.saas.pos.goods.request.DishSkuQueryRequest;
import com.ralrolia.saas.pos.kds.prod.dto.setting.dish.DishDTO;

import java.util.ArrayList;
import java.util.List;

public class DishCovertImpl implements DishCovert {
    @Override
    public DishDTO transToDishDTO(CookbookDishCompleteSkuDTO skuDTO) {
        if (skuDTO == null) {
            return null;
        }

        DishDTO dishDTO = new DishDTO();

        dishDTO.setPrice(skuDTO.getSellPriceStr());
        dishDTO.setSkuId(skuDTO.getSkuId());
        dishDTO.setClearFlag(skuDTO.getClearFlag());
        // getDishBaseDTO() is dereferenced four times without a null check, so a SKU without a
        // dish base throws a NullPointerException.
        dishDTO.setSkuName(skuDTO.getDishBaseDTO().getDishName());
        // Gives the formatted sale total only in cycle stock mode; otherwise it gives null.
        dishDTO.setSaleTotal(DishCovertUtils.convertSaleTotal(skuDTO));
        dishDTO.setUnitName(skuDTO.getDishBaseDTO().getUnitName());
        dishDTO.setDishType(skuDTO.getDishBaseDTO().getDishType());
        dishDTO.setWeighFlag(skuDTO.getDishBaseDTO().getWeighFlag());
        // Residual is always the empty string on this path; only stock records supply a quantity.
        dishDTO.setResidual("");

        return dishDTO;
    }

    @Override
    public DishDTO transStockDishToDishDTO(DishStockDTO stockDishDto) {
        if (stockDishDto == null) {
            return null;
        }

        DishDTO dishDTO = new DishDTO();

        dishDTO.setSkuName(stockDishDto.getDishSkuName());
        dishDTO.setPrice(stockDishDto.getDishSkuPrice());
        dishDTO.setSkuId(stockDishDto.getDishSkuId());
        dishDTO.setUnitName(stockDishDto.getUnitName());
        dishDTO.setDishType(stockDishDto.getDishType());
        dishDTO.setWeighFlag(stockDishDto.getWeighFlag());
        // Fixed to "Y" regardless of any sell-out flag the stock record carries.
        dishDTO.setClearFlag("Y");
        // A blank residual for today becomes "0", so a non-null stock record never yields a blank
        // residual here.
        dishDTO.setResidual(DishCovertUtils.convertResidualFromDishStockDTO(stockDishDto));

        return dishDTO;
    }

    @Override
    public DishSkuQueryRequest transDishSkuInfoQueryRequest(DishSkuInfoQueryRequest request) {
        if (request == null) {
            return null;
        }

        DishSkuQueryRequest dishSkuQueryRequest = new DishSkuQueryRequest();

        dishSkuQueryRequest.setRequestId(request.getRequestId());
        dishSkuQueryRequest.setEnterpriseId(request.getEnterpriseId());
        dishSkuQueryRequest.setBrandId(request.getBrandId());
        dishSkuQueryRequest.setShopId(request.getShopId());
        dishSkuQueryRequest.setDeviceId(request.getDeviceId());
        // The user info is rebuilt as the goods-side UserInfo type; null stays null.
        dishSkuQueryRequest.setUserInfo(userInfoToUserInfo(request.getUserInfo()));
        dishSkuQueryRequest.setRequestOrigin(request.getRequestOrigin());
        dishSkuQueryRequest.setAppVersion(request.getAppVersion());
        List<String> list = request.getDishSkuIds();
        if (list != null) {
            // Copies the ids into a new ArrayList so later changes to either list don't affect the
            // other; a null list stays null.
            dishSkuQueryRequest.setDishSkuIds(new ArrayList<String>(list));
        } else {
            dishSkuQueryRequest.setDishSkuIds(null);
        }
        dishSkuQueryRequest.setCookbookId(request.getCookbookId());
        dishSkuQueryRequest.setCookbookType(request.getCookbookType());
        dishSkuQueryRequest.setContainChild(request.isContainChild());
        dishSkuQueryRequest.setContainSide(request.isContainSide());
        dishSkuQueryRequest.setContainInvalidDish(request.isContainInvalidDish());

        return dishSkuQueryRequest;
    }

    /**
     * Converts the KDS user info into the goods UserInfo type by copying only user id, account id,
     * user name and login source.
     */
    protected UserInfo userInfoToUserInfo(com.ralrolia.saas.kds.prod.common.base.UserInfo userInfo) {
        if (userInfo == null) {
            return null;
        }

        UserInfo userInfo1 = new UserInfo();

        userInfo1.setUserId(userInfo.getUserId());
        userInfo1.setAccountId(userInfo.getAccountId());
        userInfo1.setUserName(userInfo.getUserName());
        userInfo1.setLoginSource(userInfo.getLoginSource());

        return userInfo1;
    }
}
