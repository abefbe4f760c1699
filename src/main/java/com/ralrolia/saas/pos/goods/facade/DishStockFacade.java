/*
 * Declares the dish sold-out (沽清) endpoints of GOODS_MODULE under /goods and /goods/dish/stock.
 * They list stock at sku and spu level, look up one sku, read the default rule and a config, batch
 * mark and cancel sold-out, quickly sell out and resume dishes, set remaining quantity, and print
 * the list. Batch mark, batch cancel and the remaining-quantity setting return DishStockListResp.
 * Quick sell-out and resume return the spu-level DishStockSpuListResp and share
 * FastDishStockRequest, so only the path decides the direction. printDishStock returns only a
 * Boolean.
 */
package com.ralrolia.saas.pos.goods.facade;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;
import com.ralrolia.saas.pos.goods.dto.stock.DefaultStockDTO;
import com.ralrolia.saas.pos.goods.facade.request.BatchDishStockRequest;
import com.ralrolia.saas.pos.goods.facade.request.BatchSetDishResidualRequest;
import com.ralrolia.saas.pos.goods.facade.request.CancelDishStockRequest;
import com.ralrolia.saas.pos.goods.facade.request.DishStockSkuRequest;
import com.ralrolia.saas.pos.goods.facade.request.FastDishStockRequest;
import com.ralrolia.saas.pos.goods.facade.response.DishStockConfigResp;
import com.ralrolia.saas.pos.goods.facade.response.DishStockListResp;
import com.ralrolia.saas.pos.goods.facade.response.DishStockSpuListResp;
import com.ralrolia.saas.pos.goods.facade.response.SkuInfoResp;

/**
 * /goods is also a base path of the cooking-method, query and temporary-dish facades, so method
 * paths from all of them sit side by side under it. Keeping each method value distinct across
 * these types keeps two endpoints from sharing one /goods path.
 */
@RequestMapping(value = {"/goods","/goods/dish/stock"})
@RestController(module = "GOODS_MODULE")
public interface DishStockFacade {

    /**
     * 查询沽清数据列表
     *
     * @param : baseRequest
     * @return : com.ralrolia.saas.pos.common.base.CommonBizResult<com.ralrolia.saas.pos.goods.facade.response.DishStockListResp>
     */
    @RequestMapping(value = "/queryDishStockList", describe = "查询沽清数据列表")
    CommonBizResult<DishStockListResp> queryDishStockList(BaseRequest baseRequest);

    // queryDishStockBySkuId takes a DishStockSkuRequest and returns a single SkuInfoResp.
    // queryDishStockList, by contrast, takes only a BaseRequest and returns the whole
    // DishStockListResp.
    @RequestMapping(value = "/queryDishStockBySkuId", describe = "根据sku查询沽清信息")
    CommonBizResult<SkuInfoResp> queryDishStockBySkuId(DishStockSkuRequest dishStockQueryRequest);

    /**
     * 获取默认沽清规则
     *
     * @param :
     * @return : com.ralrolia.saas.pos.common.base.CommonBizResult<com.ralrolia.saas.pos.goods.dto.stock.DefaultStockDTO>
     */
    @RequestMapping(value = "/queryDefaultStockRule", describe = "获取默认沽清规则")
    CommonBizResult<DefaultStockDTO> queryDefaultStockRule(BaseRequest baseRequest);

    /**
     * 批量沽清接口
     *
     * @param :
     * @return : com.ralrolia.saas.pos.common.base.CommonBizResult<com.ralrolia.saas.pos.goods.facade.response.DishStockListResp>
     */
    @RequestMapping(value = "/batchDishStock", describe = "批量沽清")
    CommonBizResult<DishStockListResp> batchDishStock(BatchDishStockRequest batchDishStockRequest);

    /**
     * 批量取消沽清接口
     *
     * @param :
     * @return : com.ralrolia.saas.pos.common.base.CommonBizResult<com.ralrolia.saas.pos.goods.facade.response.DishStockListResp>
     */
    @RequestMapping(value = "/batchCancelDishStock", describe = "批量取消沽清")
    CommonBizResult<DishStockListResp> batchCancelDishStock(CancelDishStockRequest dishStockRequest);

    /**
     * 查询沽清spu数据
     *
     * @param : baseRequest
     * @return : com.ralrolia.saas.pos.common.base.CommonBizResult<com.ralrolia.saas.pos.goods.facade.response.DishStockSpuListResp>
     */
    @RequestMapping(value = "/queryDishStockSpuList", describe = "查询沽清spu数据", openPath = "K002004")
    CommonBizResult<DishStockSpuListResp> queryDishStockSpuList(BaseRequest baseRequest);

    /**
     * 批量设置菜品售罄
     *
     * @param :
     * @return : com.ralrolia.saas.pos.common.base.CommonBizResult<com.ralrolia.saas.pos.goods.facade.response.DishStockSpuListResp>
     */
    @RequestMapping(value = "/batchSetDishSellout", describe = "批量设置菜品售罄")
    CommonBizResult<DishStockSpuListResp> batchSetDishSellout(FastDishStockRequest fastDishStockRequest);

    /**
     * 批量恢复菜品售卖
     *
     * @param fastDishStockRequest
     * @return
     */
    @RequestMapping(value = "/batchResumeDishStock", describe = "批量恢复菜品售卖")
    CommonBizResult<DishStockSpuListResp> batchResumeDishStock(FastDishStockRequest fastDishStockRequest);

    /**
     * 打印菜品沽清列表
     *
     * @param request
     * @return
     */
    @RequestMapping(value = "/printDishStock", describe = "打印菜品沽清列表")
    CommonBizResult<Boolean> printDishStock(BaseRequest request);

    /**
     * 批量设置菜品余量
     *
     * @param :
     * @return : com.ralrolia.saas.pos.common.base.CommonBizResult<com.ralrolia.saas.pos.goods.facade.response.DishStockListResp>
     */
    @RequestMapping(value = "/batchSetDishResidual", describe = "批量设置菜品余量")
    CommonBizResult<DishStockListResp> batchSetDishResidual(BatchSetDishResidualRequest batchDishStockRequest);

    /**
     * 查询设置菜品余量(是否可以设置余量)
     *
     * @param :
     * @return : com.ralrolia.saas.pos.common.base.CommonBizResult<com.ralrolia.saas.pos.goods.facade.response.DishStockConfigResp>
     */
    @RequestMapping(value = "/queryDishStockConfig", describe = "批量设置菜品余量")
    CommonBizResult<DishStockConfigResp> queryDishStockConfig(BaseRequest request);
}
