/*
 * Copies the twelve counters of a StatisticsCountModel one by one into a new StatisticsCountDTO,
 * so callers get a separate DTO that holds the same values.
 */
package com.ralrolia.saas.kds.covert.fulfill;

import com.ralrolia.saas.kds.dto.fulfill.StatisticsCountDTO;
import com.ralrolia.saas.kds.model.fulfill.StatisticsCountModel;

public class StatisticsCovertImpl implements StatisticsCovert {

    @Override
    public StatisticsCountDTO covertToDto(StatisticsCountModel statisticsCountModel) {
        // A null model maps to null rather than to an empty DTO, so callers must null-check the
        // result.
        if ( statisticsCountModel == null ) {
            return null;
        }

        StatisticsCountDTO statisticsCountDTO = new StatisticsCountDTO();

        // Each counter moves through its own getter and setter pair, so a counter added to both
        // types but not listed here keeps whatever value the DTO constructor leaves.
        statisticsCountDTO.setForHereNum( statisticsCountModel.getForHereNum() );
        statisticsCountDTO.setTakeOutNum( statisticsCountModel.getTakeOutNum() );
        statisticsCountDTO.setPackNum( statisticsCountModel.getPackNum() );
        statisticsCountDTO.setUrgentNum( statisticsCountModel.getUrgentNum() );
        statisticsCountDTO.setWarnNum( statisticsCountModel.getWarnNum() );
        statisticsCountDTO.setUrgingNum( statisticsCountModel.getUrgingNum() );
        statisticsCountDTO.setFinishNum( statisticsCountModel.getFinishNum() );
        statisticsCountDTO.setFulfillingNum( statisticsCountModel.getFulfillingNum() );
        statisticsCountDTO.setExpeditedNum( statisticsCountModel.getExpeditedNum() );
        statisticsCountDTO.setWaitCallNum( statisticsCountModel.getWaitCallNum() );
        statisticsCountDTO.setForProcessNum( statisticsCountModel.getForProcessNum() );
        statisticsCountDTO.setWaitForWeightNum( statisticsCountModel.getWaitForWeightNum() );

        return statisticsCountDTO;
    }
}
