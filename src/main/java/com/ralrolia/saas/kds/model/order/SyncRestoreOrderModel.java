/*
 * Holds twelve lists: an id list and a model list for each of six kinds (orders, order items, task
 * flows, task flow details, tasks and task details). It compares, hashes and prints itself over
 * all twelve. Each accessor returns or stores the very list reference it was given, so the object
 * shares its lists with whoever filled it, and later changes to them show through equals, hashCode
 * and toString. The class carries Lombok's @Data, but Lombok skips any method a class already
 * declares, so the hand-written accessors, equals, hashCode and toString below are the ones in
 * effect.
 */
package com.ralrolia.saas.kds.model.order;

import lombok.Data;

import java.util.List;

@Data
public class SyncRestoreOrderModel {
    /**
     * None of the twelve lists is initialised, so each field is null until its setter runs, and
     * callers reading them must allow for null.
     */
    private List<String> orderIds;
    private List<String> orderItemIds;
    private List<String> taskFlowIds;
    private List<String> taskFlowDetailIds;
    private List<String> taskIds;
    private List<String> taskDetailIds;
    /**
     * When this object is compared or hashed, the elements of these six lists are compared and
     * hashed through their own equals and hashCode, so the result depends on how the model classes
     * define those methods.
     */
    private List<OrderModel> orders;
    private List<OrderItemModel> orderItems;
    private List<TaskFlowModel> taskFlows;
    private List<TaskFlowDetailModel> taskFlowDetails;
    private List<TaskModel> tasks;
    private List<TaskDetailModel> taskDetails;

    /**
     * Getters return the stored reference itself, not a copy, so adding to or clearing the
     * returned list changes this object.
     */
    public List<String> getOrderIds() {
        return orderIds;
    }

    public List<String> getOrderItemIds() {
        return orderItemIds;
    }

    public List<String> getTaskFlowIds() {
        return taskFlowIds;
    }

    public List<String> getTaskFlowDetailIds() {
        return taskFlowDetailIds;
    }

    public List<String> getTaskIds() {
        return taskIds;
    }

    public List<String> getTaskDetailIds() {
        return taskDetailIds;
    }

    public List<OrderModel> getOrders() {
        return orders;
    }

    public List<OrderItemModel> getOrderItems() {
        return orderItems;
    }

    public List<TaskFlowModel> getTaskFlows() {
        return taskFlows;
    }

    public List<TaskFlowDetailModel> getTaskFlowDetails() {
        return taskFlowDetails;
    }

    public List<TaskModel> getTasks() {
        return tasks;
    }

    public List<TaskDetailModel> getTaskDetails() {
        return taskDetails;
    }

    /**
     * Setters keep the passed list as is; null is accepted, and equals and hashCode treat it as a
     * value distinct from an empty list.
     */
    public void setOrderIds(List<String> orderIds) {
        this.orderIds = orderIds;
    }

    public void setOrderItemIds(List<String> orderItemIds) {
        this.orderItemIds = orderItemIds;
    }

    public void setTaskFlowIds(List<String> taskFlowIds) {
        this.taskFlowIds = taskFlowIds;
    }

    public void setTaskFlowDetailIds(List<String> taskFlowDetailIds) {
        this.taskFlowDetailIds = taskFlowDetailIds;
    }

    public void setTaskIds(List<String> taskIds) {
        this.taskIds = taskIds;
    }

    public void setTaskDetailIds(List<String> taskDetailIds) {
        this.taskDetailIds = taskDetailIds;
    }

    public void setOrders(List<OrderModel> orders) {
        this.orders = orders;
    }

    public void setOrderItems(List<OrderItemModel> orderItems) {
        this.orderItems = orderItems;
    }

    public void setTaskFlows(List<TaskFlowModel> taskFlows) {
        this.taskFlows = taskFlows;
    }

    public void setTaskFlowDetails(List<TaskFlowDetailModel> taskFlowDetails) {
        this.taskFlowDetails = taskFlowDetails;
    }

    public void setTasks(List<TaskModel> tasks) {
        this.tasks = tasks;
    }

    public void setTaskDetails(List<TaskDetailModel> taskDetails) {
        this.taskDetails = taskDetails;
    }

    /**
     * Two instances are equal only when all twelve lists match pairwise. Two nulls match, and a
     * null never matches a non-null list. List.equals compares element by element in order, so the
     * same ids in a different order make the objects unequal.
     */
    @Override
    public boolean equals(final Object o) {
        // The same reference returns true before any list is read.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false.
        if (!(o instanceof SyncRestoreOrderModel)) return false;
        final SyncRestoreOrderModel other = (SyncRestoreOrderModel) o;
        // Asking the other side's canEqual keeps the check symmetric if a subclass overrides
        // canEqual to admit only its own type.
        if (!other.canEqual((Object) this)) return false;
        final Object this$orderIds = this.getOrderIds();
        final Object other$orderIds = other.getOrderIds();
        // A null on this side matches only a null on the other; otherwise the list's own equals
        // decides. Each remaining field repeats this pattern, and the first mismatch returns false
        // without checking the rest.
        if (this$orderIds == null ? other$orderIds != null : !this$orderIds.equals(other$orderIds)) return false;
        final Object this$orderItemIds = this.getOrderItemIds();
        final Object other$orderItemIds = other.getOrderItemIds();
        if (this$orderItemIds == null ? other$orderItemIds != null : !this$orderItemIds.equals(other$orderItemIds))
            return false;
        final Object this$taskFlowIds = this.getTaskFlowIds();
        final Object other$taskFlowIds = other.getTaskFlowIds();
        if (this$taskFlowIds == null ? other$taskFlowIds != null : !this$taskFlowIds.equals(other$taskFlowIds))
            return false;
        final Object this$taskFlowDetailIds = this.getTaskFlowDetailIds();
        final Object other$taskFlowDetailIds = other.getTaskFlowDetailIds();
        if (this$taskFlowDetailIds == null ? other$taskFlowDetailIds != null : !this$taskFlowDetailIds.equals(other$taskFlowDetailIds))
            return false;
        final Object this$taskIds = this.getTaskIds();
        final Object other$taskIds = other.getTaskIds();
        if (this$taskIds == null ? other$taskIds != null : !this$taskIds.equals(other$taskIds)) return false;
        final Object this$taskDetailIds = this.getTaskDetailIds();
        final Object other$taskDetailIds = other.getTaskDetailIds();
        if (this$taskDetailIds == null ? other$taskDetailIds != null : !this$taskDetailIds.equals(other$taskDetailIds))
            return false;
        final Object this$orders = this.getOrders();
        final Object other$orders = other.getOrders();
        if (this$orders == null ? other$orders != null : !this$orders.equals(other$orders)) return false;
        final Object this$orderItems = this.getOrderItems();
        final Object other$orderItems = other.getOrderItems();
        if (this$orderItems == null ? other$orderItems != null : !this$orderItems.equals(other$orderItems))
            return false;
        final Object this$taskFlows = this.getTaskFlows();
        final Object other$taskFlows = other.getTaskFlows();
        if (this$taskFlows == null ? other$taskFlows != null : !this$taskFlows.equals(other$taskFlows)) return false;
        final Object this$taskFlowDetails = this.getTaskFlowDetails();
        final Object other$taskFlowDetails = other.getTaskFlowDetails();
        if (this$taskFlowDetails == null ? other$taskFlowDetails != null : !this$taskFlowDetails.equals(other$taskFlowDetails))
            return false;
        final Object this$tasks = this.getTasks();
        final Object other$tasks = other.getTasks();
        if (this$tasks == null ? other$tasks != null : !this$tasks.equals(other$tasks)) return false;
        final Object this$taskDetails = this.getTaskDetails();
        final Object other$taskDetails = other.getTaskDetails();
        if (this$taskDetails == null ? other$taskDetails != null : !this$taskDetails.equals(other$taskDetails))
            return false;
        return true;
    }

    /**
     * Paired with equals: a subclass that adds fields can override this so a plain instance never
     * compares equal to one of the subclass.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SyncRestoreOrderModel;
    }

    /**
     * Hashes the same twelve fields that equals compares, so equal objects get equal hashes.
     * Because the lists are shared and mutable, changing one after the object is placed in a
     * hash-based collection changes its hash, and the entry can no longer be found.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        // The fold starts at 1, and for each field multiplies by 59 and adds the field's hash, or
        // 43 for null. With every field null: 1*59+43 = 102, then 102*59+43 = 6061, and so on
        // through all twelve. Int overflow wraps silently, which is harmless for a hash.
        int result = 1;
        final Object $orderIds = this.getOrderIds();
        result = result * PRIME + ($orderIds == null ? 43 : $orderIds.hashCode());
        final Object $orderItemIds = this.getOrderItemIds();
        result = result * PRIME + ($orderItemIds == null ? 43 : $orderItemIds.hashCode());
        final Object $taskFlowIds = this.getTaskFlowIds();
        result = result * PRIME + ($taskFlowIds == null ? 43 : $taskFlowIds.hashCode());
        final Object $taskFlowDetailIds = this.getTaskFlowDetailIds();
        result = result * PRIME + ($taskFlowDetailIds == null ? 43 : $taskFlowDetailIds.hashCode());
        final Object $taskIds = this.getTaskIds();
        result = result * PRIME + ($taskIds == null ? 43 : $taskIds.hashCode());
        final Object $taskDetailIds = this.getTaskDetailIds();
        result = result * PRIME + ($taskDetailIds == null ? 43 : $taskDetailIds.hashCode());
        final Object $orders = this.getOrders();
        result = result * PRIME + ($orders == null ? 43 : $orders.hashCode());
        final Object $orderItems = this.getOrderItems();
        result = result * PRIME + ($orderItems == null ? 43 : $orderItems.hashCode());
        final Object $taskFlows = this.getTaskFlows();
        result = result * PRIME + ($taskFlows == null ? 43 : $taskFlows.hashCode());
        final Object $taskFlowDetails = this.getTaskFlowDetails();
        result = result * PRIME + ($taskFlowDetails == null ? 43 : $taskFlowDetails.hashCode());
        final Object $tasks = this.getTasks();
        result = result * PRIME + ($tasks == null ? 43 : $tasks.hashCode());
        final Object $taskDetails = this.getTaskDetails();
        result = result * PRIME + ($taskDetails == null ? 43 : $taskDetails.hashCode());
        return result;
    }

    /**
     * Builds the text through the getters, so null lists print as "null" and non-null lists print
     * every element's toString; large payloads therefore give long strings.
     */
    public String toString() {
        return "SyncRestoreOrderModel(orderIds=" + this.getOrderIds() + ", orderItemIds=" + this.getOrderItemIds() + ", taskFlowIds=" + this.getTaskFlowIds() + ", taskFlowDetailIds=" + this.getTaskFlowDetailIds() + ", taskIds=" + this.getTaskIds() + ", taskDetailIds=" + this.getTaskDetailIds() + ", orders=" + this.getOrders() + ", orderItems=" + this.getOrderItems() + ", taskFlows=" + this.getTaskFlows() + ", taskFlowDetails=" + this.getTaskFlowDetails() + ", tasks=" + this.getTasks() + ", taskDetails=" + this.getTaskDetails() + ")";
    }
}
