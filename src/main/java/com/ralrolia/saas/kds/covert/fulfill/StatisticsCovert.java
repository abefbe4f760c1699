/*
 * Declares a MapStruct mapping from the statistics count model to its transfer object, exposed as
 * one shared instance.
 */
package com.ralrolia.saas.kds.covert.fulfill;

import com.ralrolia.saas.kds.dto.fulfill.StatisticsCountDTO;
import com.ralrolia.saas.kds.model.fulfill.StatisticsCountModel;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface StatisticsCovert {
    StatisticsCovert INSTANCE = Mappers.getMapper(StatisticsCovert.class);


    StatisticsCountDTO covertToDto(StatisticsCountModel statisticsCountModel);
}
