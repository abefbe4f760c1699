/*
 * Wraps a list of WorkerDTO; Lombok @Data adds accessors, equals, hashCode and toString.
 */
package com.ralrolia.saas.kds.dto.basic;

import lombok.Data;

import java.util.List;

@Data
public class WorkerListDTO {

    private List<WorkerDTO> workerList;

}
