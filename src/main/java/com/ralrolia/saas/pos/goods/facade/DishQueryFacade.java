/*
 * Declares the dish lookup endpoints of GOODS_MODULE, per their describe texts. They cover the
 * menu (cookbook) catalogue at spu, simplified spu and sku level, the dish index, paged listing,
 * spu and sku search, units, remarks, print categories, sku details, temporary dishes, menus with
 * meal vouchers, banquet combos, category by id, and dishes by sku ids. The type-level mapping
 * lists two base paths, /goods and /goods/query. Each method returns a CommonBizResult;
 * queryCookbookDishIndex wraps a map from string keys to CookbookDishDTO instead of a response
 * type. Request types are shared: CookbookContentQueryRequest feeds three catalogue views,
 * CookbookDishSearchRequest feeds both searches, and DishSkuQueryRequest feeds queryDishSku and
 * queryDishBySkuIds.
 */
package com.ralrolia.saas.pos.goods.facade;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;
import com.ralrolia.saas.pos.goods.client.request.CookbookCategoryQueryByCategoryIdRequest;
import com.ralrolia.saas.pos.goods.client.response.CookbookDishQueryResp;
import com.ralrolia.saas.pos.goods.dto.SimpleCategoryDTO;
import com.ralrolia.saas.pos.goods.dto.cookbook.CookbookDishDTO;
import com.ralrolia.saas.pos.goods.facade.request.AllCookbookAndMealVoucherQueryRequest;
import com.ralrolia.saas.pos.goods.facade.request.BanquetComboQueryRequest;
import com.ralrolia.saas.pos.goods.facade.request.CookbookContentQueryRequest;
import com.ralrolia.saas.pos.goods.facade.request.CookbookDishIndexQueryRequest;
import com.ralrolia.saas.pos.goods.facade.request.CookbookDishPageQueryRequest;
import com.ralrolia.saas.pos.goods.facade.request.CookbookDishSearchRequest;
import com.ralrolia.saas.pos.goods.facade.request.PrintCategoryQueryRequest;
import com.ralrolia.saas.pos.goods.facade.response.BanquetComboQueryResp;
import com.ralrolia.saas.pos.goods.facade.response.CookbookAndMealVoucherQueryResp;
import com.ralrolia.saas.pos.goods.facade.response.CookbookContentQueryResp;
import com.ralrolia.saas.pos.goods.facade.response.CookbookContentSkuQueryResp;
import com.ralrolia.saas.pos.goods.facade.response.DishConfigResp;
import com.ralrolia.saas.pos.goods.facade.response.DishPageQueryResp;
import com.ralrolia.saas.pos.goods.facade.response.DishSearchResp;
import com.ralrolia.saas.pos.goods.facade.response.DishSkuSearchResp;
import com.ralrolia.saas.pos.goods.facade.response.DishUnitResp;
import com.ralrolia.saas.pos.goods.facade.response.PrintCategoryQueryResp;
import com.ralrolia.saas.pos.goods.facade.response.RemarkQueryResp;
import com.ralrolia.saas.pos.goods.facade.response.SimpleCookbookContentQueryResp;
import com.ralrolia.saas.pos.goods.request.DishSkuQueryRequest;
import com.ralrolia.saas.pos.goods.request.TempDishQueryRequest;
import com.ralrolia.saas.pos.goods.resp.DishSkuQueryResp;
import com.ralrolia.saas.pos.goods.resp.TempDishQueryByTypeResp;
import com.ralrolia.saas.pos.goods.resp.TempDishQueryResp;

import java.util.Map;

/**
 * @Description 菜品查询facade
 */
@RequestMapping({"/goods","/goods/query"})
@RestController(module = "GOODS_MODULE")
public interface DishQueryFacade {

    // queryDishConfig takes no request fields beyond BaseRequest. Its /config path has no spu or
    // sku segment, unlike the catalogue endpoints that follow. The three catalogue methods share
    // CookbookContentQueryRequest but return different response types, so the endpoint path alone
    // selects the full spu, simplified spu or sku view.
    @RequestMapping(value = "/config", describe = "查询商品配置")
    CommonBizResult<DishConfigResp> queryDishConfig(BaseRequest request);

    /**
     * 查询spu维度菜单目录
     *
     * @param req 查询请求参数
     * @return 菜单目录返回结果
     */
    @RequestMapping(value = "/spu/cookbookContent", describe = "查询菜单目录")
    CommonBizResult<CookbookContentQueryResp> querySpuCookbookContent(CookbookContentQueryRequest req);

    /**
     * 查询spu简化维度菜单目录
     *
     * @param req 查询请求参数
     * @return 菜单目录返回结果
     */
    @RequestMapping(value = "/simple/spu/cookbookContent", describe = "查询简化菜单目录", openPath = "K002001")
    CommonBizResult<SimpleCookbookContentQueryResp> querySimpleSpuCookbookContent(CookbookContentQueryRequest req);

    /**
     * 查询sku维度菜单目录
     *
     * @param req 查询请求参数
     * @return 菜单目录返回结果
     */
    @RequestMapping(value = "/sku/cookbookContent", describe = "查询沽清菜单目录")
    CommonBizResult<CookbookContentSkuQueryResp> querySkuCookbookContent(CookbookContentQueryRequest req);

    /**
     * 查询菜品索引信息
     *
     * @param req 查询请求参数
     * @return 查询返回结果
     */
    @RequestMapping(value = "/dishIndex", describe = "查询菜品索引信息")
    CommonBizResult<Map<String, CookbookDishDTO>> queryCookbookDishIndex(CookbookDishIndexQueryRequest req);

    /**
     * 分页查询菜品信息
     *
     * @param req 分页查询请求参数
     * @return 分页查询返回结果
     */
    @RequestMapping(value = "/spu/pageQueryDish", describe = "分页查询菜品信息", openPath = "K002002")
    CommonBizResult<DishPageQueryResp> pageQueryCookbookDish(CookbookDishPageQueryRequest req);

    /**
     * 搜索菜品
     *
     * @param req 搜索请求参数
     * @return 搜索结果
     */
    @RequestMapping(value = "/searchDish", describe = "搜索菜品")
    CommonBizResult<DishSearchResp> searchCookbookDish(CookbookDishSearchRequest req);

    /**
     * 搜索菜品sku
     *
     * @param req 搜索请求参数
     * @return 搜索结果
     */
    @RequestMapping(value = "/sku/searchDish", describe = "搜索菜品sku")
    CommonBizResult<DishSkuSearchResp> searchCookbookDishSku(CookbookDishSearchRequest req);

    // queryDishUnit, like queryDishConfig and queryTempDish, takes a plain BaseRequest, so it has
    // no filter parameters of its own.
    @RequestMapping(value = "/unit", describe = "查询菜品单位")
    CommonBizResult<DishUnitResp> queryDishUnit(BaseRequest request);

    // One of three endpoints in this facade that carry an openPath code besides their path,
    // together with the simplified spu catalogue (K002001) and the paged dish query (K002002). A
    // new code added here must not reuse any of these values.
    @RequestMapping(value = "/queryAllSingleRemark", describe = "查询所有单品备注", openPath = "K002003")
    CommonBizResult<RemarkQueryResp> queryAllSingleRemark(BaseRequest request);

    /**
     * 查询打印出票口配置分类
     *
     * @param req 搜索请求参数
     * @return 搜索结果
     */
    @RequestMapping(value = "/queryPrintCategory", describe = "查询打印出票口配置分类")
    CommonBizResult<PrintCategoryQueryResp> queryPrintCategory(PrintCategoryQueryRequest req);

    /**
     * 查询商品sku明细
     *
     * @param req 搜索请求参数
     * @return 搜索结果
     */
    @RequestMapping(value = "/queryDishSku", describe = "查询商品sku明细")
    CommonBizResult<DishSkuQueryResp> queryDishSku(DishSkuQueryRequest req);

    /**
     * 查询临时菜
     */
    @RequestMapping(value = "/queryTempDish", describe = "查询临时菜")
    CommonBizResult<TempDishQueryResp> queryTempDish(BaseRequest request);

    /**
     * 根据临时菜类型查询临时菜
     */
    @RequestMapping(value = "/queryTempDishByType", describe = "根据临时菜类型查询临时菜")
    CommonBizResult<TempDishQueryByTypeResp> queryTempDishByType(TempDishQueryRequest tempDishQueryRequest);

    /**
     * 查询门店下所有菜单和餐标
     * @param allCookbookAndMealVoucherQueryRequest
     * @return
     */
    @RequestMapping(value = "/queryCookbookAndMealVoucher", describe = "查询门店所有菜单和餐标")
    CommonBizResult<CookbookAndMealVoucherQueryResp> queryCookbookAndMealVoucher(AllCookbookAndMealVoucherQueryRequest allCookbookAndMealVoucherQueryRequest);

    /**
     * 查询门店所有宴会套餐
     * @param banquetComboQueryRequest
     * @return
     */
    @RequestMapping(value = "/queryAllBanquetCombo", describe = "查询门店所有宴会套餐")
    CommonBizResult<BanquetComboQueryResp> queryAllBanquetCombo(BanquetComboQueryRequest banquetComboQueryRequest);

    /**
     * 根据id查询菜单分类
     * @param request
     * @return
     */
    @RequestMapping(value = "/queryCookbookCategoryByCategoryId", describe = "根据菜单分类id查询菜单分类")
    CommonBizResult<SimpleCategoryDTO> queryCookbookCategoryByCategoryId(CookbookCategoryQueryByCategoryIdRequest request);
    
    /**
     * 根据skuId列表查询商品明细
     *
     * @param req 搜索请求参数
     * @return 搜索结果
     */
    @RequestMapping(value = "/queryDishBySkuIds", describe = "根据skuId列表查询商品明细")
    CommonBizResult<CookbookDishQueryResp> queryDishBySkuIds(DishSkuQueryRequest req);
}
