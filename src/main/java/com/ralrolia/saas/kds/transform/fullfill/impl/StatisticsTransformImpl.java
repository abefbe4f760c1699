/*
 * Converts fulfilment statistics models to DTOs through the StatisticsCovert converter, singly or
 * as a list. The list form loops over the single form and keeps the input order.
 */
package com.ralrolia.saas.kds.transform.fullfill.impl;

import com.ralrolia.saas.kds.covert.fulfill.StatisticsCovert;
import com.ralrolia.saas.kds.dto.fulfill.StatisticsCountDTO;
import com.ralrolia.saas.kds.model.fulfill.StatisticsCountModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.transform.fullfill.StatisticsTransform;

import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class StatisticsTransformImpl implements StatisticsTransform {

    /**
     * Null or empty input yields an empty list; otherwise each model maps to one DTO in the same
     * position.
     */
    @Override
    public List<StatisticsCountDTO> toStatisticsCountDTOs(List<StatisticsCountModel> statisticsCountModels) {
        if (CollectionUtil.isEmpty(statisticsCountModels)) {
            return ListUtil.empty();
        }
        List<StatisticsCountDTO> statisticsCountDTOs = ListUtil.list(false);
        for (StatisticsCountModel statisticsCountModel : statisticsCountModels) {
            statisticsCountDTOs.add(toStatisticsCountDTO(statisticsCountModel));
        }
        return statisticsCountDTOs;
    }

    /**
     * The conversion is done entirely by StatisticsCovert, with no fields changed afterwards.
     */
    @Override
    public StatisticsCountDTO toStatisticsCountDTO(StatisticsCountModel statisticsCountModel) {
        StatisticsCountDTO statisticsCountDTO = StatisticsCovert.INSTANCE.covertToDto(statisticsCountModel);
        return statisticsCountDTO;
    }
}
