/*
 * Turns goods-service responses into KDS dish settings DTOs. Cookbook content is walked
 * recursively: each category node is converted by the category transform and its dishes by the
 * dish transform. One walk keeps the full tree; the other keeps only sold-out dishes and prunes
 * branches left empty. Search, stock-list and SKU-info responses map to flat dish lists or a stock
 * result, and each handles a null response in its own way.
 */
package com.ralrolia.saas.kds.transform.dish.impl;

import com.ralrolia.saas.kds.covert.dish.KdsDishStockConvert;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.transform.dish.CategoryTransform;
import com.ralrolia.saas.kds.transform.dish.DishTransform;
import com.ralrolia.saas.kds.transform.dish.KposRespTransform;
import com.ralrolia.saas.pos.goods.dto.cookbook.CookbookContentDTO;
import com.ralrolia.saas.pos.goods.dto.cookbook.CookbookDishCompleteSkuDTO;
import com.ralrolia.saas.pos.goods.facade.response.CookbookContentSkuQueryResp;
import com.ralrolia.saas.pos.goods.facade.response.DishSkuSearchResp;
import com.ralrolia.saas.pos.goods.facade.response.DishStockListResp;
import com.ralrolia.saas.pos.goods.facade.response.SkuInfoResp;
import com.ralrolia.saas.pos.kds.prod.dto.setting.dish.CategoryDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.dish.CategoryDishDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.dish.DishDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.dish.DishListDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.dish.QueryDishStockResultDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.dish.StockDishResultDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class KposRespTransformImpl implements KposRespTransform {
    /**
     * Injected by Spring; converts only each node's own category record, and the walkers here set
     * its children and dishes afterwards.
     */
    @Autowired
    private CategoryTransform categoryTransform;

    /**
     * Injected by Spring; supplies per-dish conversion plus the sold-out and residual filtering
     * used below.
     */
    @Autowired
    private DishTransform dishTransform;

    /**
     * Expects a non-null response, since getContentList is called without a check; an empty
     * content list yields an empty category list.
     */
    @Override
    public CategoryDishDTO transSkuQueryRespToCategoryDishDto(CookbookContentSkuQueryResp resp) {
        CategoryDishDTO categoryDishDTO = new CategoryDishDTO();
        categoryDishDTO.setCategoryDTOs(transKposCategoryToCategoryDTOs(resp.getContentList()));
        return categoryDishDTO;
    }

    /**
     * Same contract as above, but builds the pruned tree that holds only sold-out dishes.
     */
    @Override
    public CategoryDishDTO transSkuQueryRespToStockCategoryDishDto(CookbookContentSkuQueryResp resp) {
        CategoryDishDTO categoryDishDTO = new CategoryDishDTO();
        categoryDishDTO.setCategoryDTOs(transKposCategoryToStockCategoryDTOs(resp.getContentList()));
        return categoryDishDTO;
    }

    /**
     * KposCategory 递归转成 Category
     * 及时获取 subCategoryList和dishList判断
     * 
     * @param kposCategoryList
     * @return
     */
    private List<CategoryDTO> transKposCategoryToStockCategoryDTOs(List<CookbookContentDTO<CookbookDishCompleteSkuDTO>> kposCategoryList) {
        if (CollectionUtil.isEmpty(kposCategoryList)) {
            return ListUtil.empty();
        }
        List<CategoryDTO> categoryDTOs = ListUtil.list(false);
        for (CookbookContentDTO<CookbookDishCompleteSkuDTO> kposCategory : kposCategoryList) {
            // Children are converted first so the emptiness check below can see whether any
            // descendant survived pruning. A category kept only because of a subcategory ends up
            // with an empty dish list.
            List<CategoryDTO> subCategoryList = transKposCategoryToStockCategoryDTOs(kposCategory.getSubContentList());
            List<DishDTO> dishList = dishTransform.transToStockDishDTOs(kposCategory.getDishList());
            // 分类为空的，不返回
            if (CollectionUtil.isEmpty(subCategoryList) && CollectionUtil.isEmpty(dishList)) {
                continue;
            }
            // Conversion runs only once the node is known to be kept. For example, a category
            // whose dishes are all on sale and whose subcategories were all pruned is skipped
            // entirely.
            CategoryDTO categoryDTO = categoryTransform.transToCategoryDto(kposCategory.getCookbookCategory());
            categoryDTO.setSubCategoryList(subCategoryList);
            categoryDTO.setDishList(dishList);
            categoryDTOs.add(categoryDTO);
        }
        return categoryDTOs;
    }

    /**
     * KposCategory 递归转成 Category
     * 
     * @param kposCategoryList
     * @return
     */
    private List<CategoryDTO> transKposCategoryToCategoryDTOs(List<CookbookContentDTO<CookbookDishCompleteSkuDTO>> kposCategoryList) {
        if (CollectionUtil.isEmpty(kposCategoryList)) {
            return ListUtil.empty();
        }
        List<CategoryDTO> categoryDTOs = ListUtil.list(false);
        for (CookbookContentDTO<CookbookDishCompleteSkuDTO> kposCategory : kposCategoryList) {
            // Every node is kept, even one with no dishes and no subcategories, so the output tree
            // mirrors the input shape.
            CategoryDTO categoryDTO = categoryTransform.transToCategoryDto(kposCategory.getCookbookCategory());
            categoryDTO.setSubCategoryList(transKposCategoryToCategoryDTOs(kposCategory.getSubContentList()));
            categoryDTO.setDishList(dishTransform.transToDishDTOs(kposCategory.getDishList()));
            categoryDTOs.add(categoryDTO);
        }
        return categoryDTOs;
    }

    @Override
    public DishListDTO transSearchRespToDishListDTO(DishSkuSearchResp dishSearchResp) {
        DishListDTO dishListDTO = new DishListDTO();
        // A null response and an empty SKU list both give a DishListDTO holding an empty list, not
        // null.
        if (dishSearchResp == null || CollectionUtil.isEmpty(dishSearchResp.getSkuList())) {
            dishListDTO.setDishList(ListUtil.list(false));
            return dishListDTO;
        }
        dishListDTO.setDishList(dishTransform.transToDishDTOs(dishSearchResp.getSkuList()));
        return dishListDTO;
    }

    @Override
    public DishListDTO transStockListRespToDishDTO(DishStockListResp stockResp) {
        // On a null response the returned DTO has no dish list set. Otherwise the dish transform
        // keeps only items whose residual is at or below zero.
        if (stockResp == null) {
            return new DishListDTO();
        }
        DishListDTO dishListDTO = new DishListDTO();
        dishListDTO.setDishList(dishTransform.transStockListRespToDishDTOs(stockResp.getDishStockDTOList()));
        return dishListDTO;
    }

    @Override
    public DishListDTO transStockListRespToDishListDTO(DishStockListResp stockResp) {
        // Same mapping as transStockListRespToDishDTO, including the unset dish list on a null
        // response.
        if (stockResp == null) {
            return new DishListDTO();
        }
        DishListDTO dishListDTO = new DishListDTO();
        dishListDTO.setDishList(dishTransform.transStockListRespToDishDTOs(stockResp.getDishStockDTOList()));
        return dishListDTO;
    }

    @Override
    public StockDishResultDTO transStockListRespTOStockDishResultDTO(DishStockListResp resp) {
        // Unlike the DishListDTO variants, a null response yields null instead of an empty result
        // object.
        if (resp == null) {
            return null;
        }
        StockDishResultDTO resultDTO = new StockDishResultDTO();
        resultDTO.setDishList(dishTransform.transStockListRespToDishDTOs(resp.getDishStockDTOList()));
        return resultDTO;
    }

    @Override
    public QueryDishStockResultDTO transSkuInfoRespToQueryDishStockResultDTO(SkuInfoResp resp) {
        QueryDishStockResultDTO resultDTO = new QueryDishStockResultDTO();
        // A null response returns the result with no dish stock set; otherwise the response's dish
        // stock goes through the stock converter.
        if (resp == null) {
            return resultDTO;
        }
        resultDTO
                .setDishStock(KdsDishStockConvert.INSTANCE.convertKdsDishStock(resp.getDishStockDTO()));
        return resultDTO;

    }
}
