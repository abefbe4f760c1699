/*
 * Contract for POS sales queries, each taking its own request type and returning its own DTO
 * wrapped in IotBizResult. It covers four queries: a sales trend, sales totals, sales per shop and
 * receipts split by time period. The last returns PeriodSplitPosSaleGroupDTO, whose periodList
 * holds PosSalePeriodDTO entries.
 */
package com.ralrolia.saas.kposops.client.sale;

import com.ralrolia.saas.iot.common.base.IotBizResult;
import com.ralrolia.saas.kposops.client.sale.dto.PeriodSplitPosSaleGroupDTO;
import com.ralrolia.saas.kposops.client.sale.dto.SaleDTO;
import com.ralrolia.saas.kposops.client.sale.dto.SalesShopDTO;
import com.ralrolia.saas.kposops.client.sale.dto.SalesTotalDTO;
import com.ralrolia.saas.kposops.client.sale.request.PosSaleGroupQueryRequest;
import com.ralrolia.saas.kposops.client.sale.request.SaleQueryRequest;
import com.ralrolia.saas.kposops.client.sale.request.SaleTotalQueryRequest;
import com.ralrolia.saas.kposops.client.sale.request.ShopSaleQueryRequest;

public interface PosSaleClient {

    IotBizResult<SaleDTO> querySalesTrend(SaleQueryRequest request);

    IotBizResult<SalesTotalDTO> querySalesAnalysis(SaleTotalQueryRequest request);

    IotBizResult<SalesShopDTO> queryShopSales(ShopSaleQueryRequest request);

    /**
     * POS小票时段走势
     */
    IotBizResult<PeriodSplitPosSaleGroupDTO> querySaleGroup(PosSaleGroupQueryRequest request);
}
