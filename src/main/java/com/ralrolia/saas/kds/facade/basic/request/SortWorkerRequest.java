/*
 * Carries an ordered list of WorkerDTO entries on top of BaseRequest for the worker-sort call.
 */
package com.ralrolia.saas.kds.facade.basic.request;

import com.ralrolia.saas.kds.dto.basic.WorkerDTO;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;

import java.util.List;

public class SortWorkerRequest extends BaseRequest {

    private List<WorkerDTO> workerList;

    public List<WorkerDTO> getWorkerList() {
        return workerList;
    }

    public void setWorkerList(List<WorkerDTO> workerList) {
        this.workerList = workerList;
    }

    @Override
    public String toString() {
        // An unset list prints as null; the getter and setter share the caller's list without
        // copying it.
        return "SortWorkerRequest(super=" + super.toString() + ", workerList=" + this.getWorkerList() + ")";
    }
}
