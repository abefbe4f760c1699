/*
 * Carries a list of WorkerStallDTO entries on top of BaseRequest for the stall-allocation call.
 */
package com.ralrolia.saas.kds.facade.basic.request;

import com.ralrolia.saas.kds.dto.basic.WorkerStallDTO;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;

import java.util.List;

public class WorkerAllocationStallRequest extends BaseRequest {

    /**
     * The setter stores the given list itself and the getter returns it, so later changes by the
     * caller show through.
     */
    private List<WorkerStallDTO> workerStallList;

    public List<WorkerStallDTO> getWorkerStallList() {
        return workerStallList;
    }

    public void setWorkerStallList(List<WorkerStallDTO> workerStallList) {
        this.workerStallList = workerStallList;
    }

    @Override
    public String toString() {
        return "WorkerAllocationStallRequest(super=" + super.toString() + ", workerStallList=" + this.getWorkerStallList() + ")";
    }
}
