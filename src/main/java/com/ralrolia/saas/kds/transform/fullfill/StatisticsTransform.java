/*
 * Declares mapping of StatisticsCountModel to StatisticsCountDTO, for a single object and for a
 * list.
 */
package com.ralrolia.saas.kds.transform.fullfill;

import com.ralrolia.saas.kds.dto.fulfill.StatisticsCountDTO;
import com.ralrolia.saas.kds.model.fulfill.StatisticsCountModel;

import java.util.List;

/**
 * StatisticsTransform
 *
 **/
public interface StatisticsTransform {

    List<StatisticsCountDTO> toStatisticsCountDTOs(List<StatisticsCountModel> statisticsCountModels);

    StatisticsCountDTO toStatisticsCountDTO(StatisticsCountModel statisticsCountModel);


}
