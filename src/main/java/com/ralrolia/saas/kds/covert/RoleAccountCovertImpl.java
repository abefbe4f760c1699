/*
 * Copies account role records (roleId, roleName, employeeId, plus the shared id, brandId, shopId,
 * env, statusFlag and gmt fields) between RoleAccountDO and RoleAccountModel in both directions.
 * It is the class that RoleAccountCovert.INSTANCE resolves to.
 */
package com.ralrolia.saas.kds.covert;

import com.ralrolia.saas.kds.entity.basic.RoleAccountDO;
import com.ralrolia.saas.kds.model.basic.RoleAccountModel;

public class RoleAccountCovertImpl implements RoleAccountCovert {
    /**
     * Null gives null; otherwise a new model receives the same ten properties that
     * covertToRoleAccountDO writes back, so a DO sent through both methods comes out with those
     * ten values in place.
     */
    @Override
    public RoleAccountModel covertToRoleAccountModel(RoleAccountDO roleAccountDO) {
        if ( roleAccountDO == null ) {
            return null;
        }

        RoleAccountModel roleAccountModel = new RoleAccountModel();

        roleAccountModel.setId( roleAccountDO.getId() );
        roleAccountModel.setBrandId( roleAccountDO.getBrandId() );
        roleAccountModel.setShopId( roleAccountDO.getShopId() );
        roleAccountModel.setGmtCreate( roleAccountDO.getGmtCreate() );
        roleAccountModel.setGmtModified( roleAccountDO.getGmtModified() );
        roleAccountModel.setEnv( roleAccountDO.getEnv() );
        roleAccountModel.setStatusFlag( roleAccountDO.getStatusFlag() );
        roleAccountModel.setRoleId( roleAccountDO.getRoleId() );
        roleAccountModel.setRoleName( roleAccountDO.getRoleName() );
        roleAccountModel.setEmployeeId( roleAccountDO.getEmployeeId() );

        return roleAccountModel;
    }

    /**
     * Mirror of the method above with source and target swapped; null again maps to null.
     */
    @Override
    public RoleAccountDO covertToRoleAccountDO(RoleAccountModel roleAccountModel) {
        if ( roleAccountModel == null ) {
            return null;
        }

        RoleAccountDO roleAccountDO = new RoleAccountDO();

        roleAccountDO.setId( roleAccountModel.getId() );
        roleAccountDO.setBrandId( roleAccountModel.getBrandId() );
        roleAccountDO.setShopId( roleAccountModel.getShopId() );
        roleAccountDO.setGmtCreate( roleAccountModel.getGmtCreate() );
        roleAccountDO.setGmtModified( roleAccountModel.getGmtModified() );
        roleAccountDO.setEnv( roleAccountModel.getEnv() );
        roleAccountDO.setStatusFlag( roleAccountModel.getStatusFlag() );
        roleAccountDO.setRoleId( roleAccountModel.getRoleId() );
        roleAccountDO.setRoleName( roleAccountModel.getRoleName() );
        roleAccountDO.setEmployeeId( roleAccountModel.getEmployeeId() );

        return roleAccountDO;
    }
}
