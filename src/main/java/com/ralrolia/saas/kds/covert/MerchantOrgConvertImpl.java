/*
 * Converts merchant organization records between the persistence object MerchantOrgDO, the domain
 * MerchantOrgModel and the outward ShopInfoDTO by copying properties with one setter call each.
 * The two list methods loop over their input and hand each element to the matching single-object
 * method, so list and element conversions move the same fields. Every method returns null for a
 * null argument and otherwise builds a new target object on each call. The class holds no fields,
 * so no state carries over from one call to the next.
 */
package com.ralrolia.saas.kds.covert;

import com.ralrolia.saas.kds.entity.basic.MerchantOrgDO;
import com.ralrolia.saas.kds.model.basic.MerchantOrgModel;
import com.ralrolia.saas.pos.kds.prod.dto.basic.ShopInfoDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Each method reads only its argument, and the two methods named convertModel are told apart by
 * the argument's static type, MerchantOrgDO or MerchantOrgModel.
 */
public class MerchantOrgConvertImpl implements MerchantOrgConvert{


    @Override
    public List<MerchantOrgDO> convertDoList(List<MerchantOrgModel> modelList) {
        // A null list maps to null, not to an empty list, so a caller must check the result before
        // iterating it.
        if ( modelList == null ) {
            return null;
        }

        // The target list is sized to the source up front; an empty input gives a new empty list.
        List<MerchantOrgDO> list = new ArrayList<MerchantOrgDO>( modelList.size() );
        // Order is kept and nulls pass through: for input [m1, null, m2] the result is [do1, null,
        // do2], because convertDo returns null for a null element.
        for ( MerchantOrgModel merchantOrgModel : modelList ) {
            list.add( convertDo( merchantOrgModel ) );
        }

        return list;
    }

    @Override
    public MerchantOrgDO convertDo(MerchantOrgModel model) {
        // Null in gives null out, which is what lets the list loop above keep null slots instead
        // of failing.
        if ( model == null ) {
            return null;
        }

        // Properties not set below keep whatever default a new MerchantOrgDO has; no id is read
        // from the model here.
        MerchantOrgDO merchantOrgDO = new MerchantOrgDO();

        merchantOrgDO.setVersion( model.getVersion() );
        merchantOrgDO.setDataId( model.getDataId() );
        merchantOrgDO.setEnterpriseId( model.getEnterpriseId() );
        merchantOrgDO.setOrgMode( model.getOrgMode() );
        merchantOrgDO.setGroupId( model.getGroupId() );
        merchantOrgDO.setBrandId( model.getBrandId() );
        merchantOrgDO.setShopId( model.getShopId() );
        merchantOrgDO.setBrandName( model.getBrandName() );
        merchantOrgDO.setGroupName( model.getGroupName() );
        merchantOrgDO.setShopName( model.getShopName() );
        merchantOrgDO.setOutBrandId( model.getOutBrandId() );
        merchantOrgDO.setOutShopId( model.getOutShopId() );
        merchantOrgDO.setMainMeal( model.getMainMeal() );
        merchantOrgDO.setViceMeals( model.getViceMeals() );
        merchantOrgDO.setContact( model.getContact() );
        merchantOrgDO.setContactMobile( model.getContactMobile() );
        merchantOrgDO.setLogo( model.getLogo() );
        merchantOrgDO.setAddressDetail( model.getAddressDetail() );
        merchantOrgDO.setCityName( model.getCityName() );
        merchantOrgDO.setAreaName( model.getAreaName() );
        merchantOrgDO.setAddressCity( model.getAddressCity() );
        // Longitude and latitude pass through unchanged, with no range check or conversion.
        merchantOrgDO.setLongitude( model.getLongitude() );
        merchantOrgDO.setLatitude( model.getLatitude() );
        merchantOrgDO.setDetailPictures( model.getDetailPictures() );
        merchantOrgDO.setServiceMobile( model.getServiceMobile() );
        merchantOrgDO.setAddressProvince( model.getAddressProvince() );
        merchantOrgDO.setBohType( model.getBohType() );
        merchantOrgDO.setProvinceName( model.getProvinceName() );
        merchantOrgDO.setAddressArea( model.getAddressArea() );
        merchantOrgDO.setStatusFlag( model.getStatusFlag() );
        // The gmtCreate and gmtModified timestamps are taken from the model as they are; this
        // method does not stamp the current time.
        merchantOrgDO.setGmtCreate( model.getGmtCreate() );
        merchantOrgDO.setGmtModified( model.getGmtModified() );

        return merchantOrgDO;
    }

    @Override
    public List<MerchantOrgModel> convertModelList(List<MerchantOrgDO> doList) {
        // Same null contract as convertDoList: null in gives null out, and an empty list gives an
        // empty list.
        if ( doList == null ) {
            return null;
        }

        List<MerchantOrgModel> list = new ArrayList<MerchantOrgModel>( doList.size() );
        // Each element goes through convertModel(MerchantOrgDO), picked by the loop variable's
        // static type, so a null element becomes a null entry.
        for ( MerchantOrgDO merchantOrgDO : doList ) {
            list.add( convertModel( merchantOrgDO ) );
        }

        return list;
    }

    @Override
    public MerchantOrgModel convertModel(MerchantOrgDO merchantOrgDO) {
        // Returns null for null, matching convertDo.
        if ( merchantOrgDO == null ) {
            return null;
        }

        // Only the properties read from the DO are set; id, env, change and saveType, which the
        // model-to-model overload below does copy, keep the defaults of a new MerchantOrgModel.
        MerchantOrgModel merchantOrgModel = new MerchantOrgModel();

        merchantOrgModel.setBrandId( merchantOrgDO.getBrandId() );
        merchantOrgModel.setShopId( merchantOrgDO.getShopId() );
        merchantOrgModel.setGmtCreate( merchantOrgDO.getGmtCreate() );
        merchantOrgModel.setGmtModified( merchantOrgDO.getGmtModified() );
        merchantOrgModel.setStatusFlag( merchantOrgDO.getStatusFlag() );
        merchantOrgModel.setVersion( merchantOrgDO.getVersion() );
        merchantOrgModel.setDataId( merchantOrgDO.getDataId() );
        merchantOrgModel.setEnterpriseId( merchantOrgDO.getEnterpriseId() );
        merchantOrgModel.setOrgMode( merchantOrgDO.getOrgMode() );
        merchantOrgModel.setGroupId( merchantOrgDO.getGroupId() );
        merchantOrgModel.setBrandName( merchantOrgDO.getBrandName() );
        merchantOrgModel.setGroupName( merchantOrgDO.getGroupName() );
        merchantOrgModel.setShopName( merchantOrgDO.getShopName() );
        merchantOrgModel.setOutBrandId( merchantOrgDO.getOutBrandId() );
        merchantOrgModel.setOutShopId( merchantOrgDO.getOutShopId() );
        merchantOrgModel.setMainMeal( merchantOrgDO.getMainMeal() );
        merchantOrgModel.setViceMeals( merchantOrgDO.getViceMeals() );
        merchantOrgModel.setContact( merchantOrgDO.getContact() );
        merchantOrgModel.setContactMobile( merchantOrgDO.getContactMobile() );
        merchantOrgModel.setLogo( merchantOrgDO.getLogo() );
        merchantOrgModel.setAddressDetail( merchantOrgDO.getAddressDetail() );
        merchantOrgModel.setCityName( merchantOrgDO.getCityName() );
        merchantOrgModel.setAreaName( merchantOrgDO.getAreaName() );
        merchantOrgModel.setAddressCity( merchantOrgDO.getAddressCity() );
        merchantOrgModel.setLongitude( merchantOrgDO.getLongitude() );
        merchantOrgModel.setLatitude( merchantOrgDO.getLatitude() );
        merchantOrgModel.setDetailPictures( merchantOrgDO.getDetailPictures() );
        merchantOrgModel.setServiceMobile( merchantOrgDO.getServiceMobile() );
        merchantOrgModel.setAddressProvince( merchantOrgDO.getAddressProvince() );
        merchantOrgModel.setBohType( merchantOrgDO.getBohType() );
        merchantOrgModel.setProvinceName( merchantOrgDO.getProvinceName() );
        merchantOrgModel.setAddressArea( merchantOrgDO.getAddressArea() );

        return merchantOrgModel;
    }

    /**
     * Copies one model into a new model field by field, so setting a property on the result does
     * not change that property on the source object; a literal null argument would need a cast,
     * because both convertModel overloads accept it.
     */
    @Override
    public MerchantOrgModel convertModel(MerchantOrgModel merchantOrgDO) {
        if ( merchantOrgDO == null ) {
            return null;
        }

        MerchantOrgModel merchantOrgModel = new MerchantOrgModel();

        // Beyond the DO overload, this copy also carries id, env, saveType and the change flag,
        // the last one read through isChange.
        merchantOrgModel.setId( merchantOrgDO.getId() );
        merchantOrgModel.setBrandId( merchantOrgDO.getBrandId() );
        merchantOrgModel.setShopId( merchantOrgDO.getShopId() );
        merchantOrgModel.setGmtCreate( merchantOrgDO.getGmtCreate() );
        merchantOrgModel.setGmtModified( merchantOrgDO.getGmtModified() );
        merchantOrgModel.setEnv( merchantOrgDO.getEnv() );
        merchantOrgModel.setStatusFlag( merchantOrgDO.getStatusFlag() );
        merchantOrgModel.setChange( merchantOrgDO.isChange() );
        merchantOrgModel.setSaveType( merchantOrgDO.getSaveType() );
        merchantOrgModel.setVersion( merchantOrgDO.getVersion() );
        merchantOrgModel.setDataId( merchantOrgDO.getDataId() );
        merchantOrgModel.setEnterpriseId( merchantOrgDO.getEnterpriseId() );
        merchantOrgModel.setOrgMode( merchantOrgDO.getOrgMode() );
        merchantOrgModel.setGroupId( merchantOrgDO.getGroupId() );
        merchantOrgModel.setBrandName( merchantOrgDO.getBrandName() );
        merchantOrgModel.setGroupName( merchantOrgDO.getGroupName() );
        merchantOrgModel.setShopName( merchantOrgDO.getShopName() );
        merchantOrgModel.setOutBrandId( merchantOrgDO.getOutBrandId() );
        merchantOrgModel.setOutShopId( merchantOrgDO.getOutShopId() );
        merchantOrgModel.setMainMeal( merchantOrgDO.getMainMeal() );
        merchantOrgModel.setViceMeals( merchantOrgDO.getViceMeals() );
        merchantOrgModel.setContact( merchantOrgDO.getContact() );
        merchantOrgModel.setContactMobile( merchantOrgDO.getContactMobile() );
        merchantOrgModel.setLogo( merchantOrgDO.getLogo() );
        merchantOrgModel.setAddressDetail( merchantOrgDO.getAddressDetail() );
        merchantOrgModel.setCityName( merchantOrgDO.getCityName() );
        merchantOrgModel.setAreaName( merchantOrgDO.getAreaName() );
        merchantOrgModel.setAddressCity( merchantOrgDO.getAddressCity() );
        merchantOrgModel.setLongitude( merchantOrgDO.getLongitude() );
        merchantOrgModel.setLatitude( merchantOrgDO.getLatitude() );
        merchantOrgModel.setDetailPictures( merchantOrgDO.getDetailPictures() );
        merchantOrgModel.setServiceMobile( merchantOrgDO.getServiceMobile() );
        merchantOrgModel.setAddressProvince( merchantOrgDO.getAddressProvince() );
        merchantOrgModel.setBohType( merchantOrgDO.getBohType() );
        merchantOrgModel.setProvinceName( merchantOrgDO.getProvinceName() );
        merchantOrgModel.setAddressArea( merchantOrgDO.getAddressArea() );

        return merchantOrgModel;
    }

    /**
     * Builds the shop view from a model; version, dataId, statusFlag and the two gmt timestamps
     * are not carried into the ShopInfoDTO.
     */
    @Override
    public ShopInfoDTO convert(MerchantOrgModel orgModel) {
        if ( orgModel == null ) {
            return null;
        }

        ShopInfoDTO shopInfoDTO = new ShopInfoDTO();

        // The out brand and shop ids are written twice, to kryBrandId and kryShopId here and to
        // outBrandId and outShopId below; a model whose outBrandId is B1 yields a DTO with both
        // kryBrandId and outBrandId equal to B1.
        shopInfoDTO.setKryBrandId( orgModel.getOutBrandId() );
        shopInfoDTO.setKryShopId( orgModel.getOutShopId() );
        shopInfoDTO.setEnterpriseId( orgModel.getEnterpriseId() );
        shopInfoDTO.setOrgMode( orgModel.getOrgMode() );
        shopInfoDTO.setGroupId( orgModel.getGroupId() );
        shopInfoDTO.setBrandId( orgModel.getBrandId() );
        shopInfoDTO.setShopId( orgModel.getShopId() );
        shopInfoDTO.setShopName( orgModel.getShopName() );
        shopInfoDTO.setOutBrandId( orgModel.getOutBrandId() );
        shopInfoDTO.setOutShopId( orgModel.getOutShopId() );
        shopInfoDTO.setBrandName( orgModel.getBrandName() );
        shopInfoDTO.setGroupName( orgModel.getGroupName() );
        shopInfoDTO.setMainMeal( orgModel.getMainMeal() );
        shopInfoDTO.setViceMeals( orgModel.getViceMeals() );
        shopInfoDTO.setContact( orgModel.getContact() );
        shopInfoDTO.setContactMobile( orgModel.getContactMobile() );
        shopInfoDTO.setLogo( orgModel.getLogo() );
        shopInfoDTO.setAddressDetail( orgModel.getAddressDetail() );
        shopInfoDTO.setCityName( orgModel.getCityName() );
        shopInfoDTO.setAreaName( orgModel.getAreaName() );
        shopInfoDTO.setAddressCity( orgModel.getAddressCity() );
        shopInfoDTO.setLongitude( orgModel.getLongitude() );
        shopInfoDTO.setLatitude( orgModel.getLatitude() );
        shopInfoDTO.setDetailPictures( orgModel.getDetailPictures() );
        shopInfoDTO.setServiceMobile( orgModel.getServiceMobile() );
        shopInfoDTO.setAddressProvince( orgModel.getAddressProvince() );
        shopInfoDTO.setBohType( orgModel.getBohType() );
        shopInfoDTO.setProvinceName( orgModel.getProvinceName() );
        shopInfoDTO.setAddressArea( orgModel.getAddressArea() );

        return shopInfoDTO;
    }
}
