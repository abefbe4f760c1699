/*
 * Turns stored account sessions into SessionModel objects and back. Reading a DO turns the token
 * string into a TokenModel and the bizModified millisecond count into a Date; writing reverses
 * both. The list methods run each element through the matching convert overload, and convertModel
 * copies one model into a new one. Every method returns null for a null argument.
 */
package com.ralrolia.saas.kds.covert;

import com.ralrolia.saas.kds.entity.basic.AccountSessionDO;
import com.ralrolia.saas.kds.model.basic.SessionModel;
import com.ralrolia.saas.kds.model.basic.TokenModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SessionConvertImpl implements SessionConvert {
    /**
     * Eleven properties are read from the DO; dataId, id, brandId, shopId, env, change, saveType,
     * name, avatarUrl, mobile, workNo and accountType are not set, so they keep a new model's
     * defaults.
     */
    @Override
    public SessionModel convert(AccountSessionDO object) {
        if ( object == null ) {
            return null;
        }

        SessionModel sessionModel = new SessionModel();

        sessionModel.setGmtCreate( object.getGmtCreate() );
        sessionModel.setGmtModified( object.getGmtModified() );
        sessionModel.setStatusFlag( object.getStatusFlag() );
        sessionModel.setAccountId( object.getAccountId() );
        sessionModel.setIdentity( object.getIdentity() );
        sessionModel.setLoginSource( object.getLoginSource() );
        sessionModel.setLoginDeviceId( object.getLoginDeviceId() );
        sessionModel.setLoginTs( object.getLoginTs() );
        sessionModel.setTtl( object.getTtl() );
        sessionModel.setToken( TokenModel.of(object.getToken()) );
        // Example: a stored bizModified of 1000 becomes new Date(1000), one second after the Unix
        // epoch, and getTime in the reverse method gives 1000 back.
        sessionModel.setBizModified( object.getBizModified() != null ? new Date(object.getBizModified()) : null );

        return sessionModel;
    }

    @Override
    public AccountSessionDO convert(SessionModel object) {
        if ( object == null ) {
            return null;
        }

        AccountSessionDO accountSessionDO = new AccountSessionDO();

        accountSessionDO.setAccountId( object.getAccountId() );
        accountSessionDO.setIdentity( object.getIdentity() );
        accountSessionDO.setLoginSource( object.getLoginSource() );
        accountSessionDO.setLoginDeviceId( object.getLoginDeviceId() );
        accountSessionDO.setLoginTs( object.getLoginTs() );
        accountSessionDO.setTtl( object.getTtl() );
        accountSessionDO.setStatusFlag( object.getStatusFlag() );
        accountSessionDO.setGmtCreate( object.getGmtCreate() );
        accountSessionDO.setGmtModified( object.getGmtModified() );
        // toString is called directly on the token, so the model must hold a non-null token or
        // this line throws NullPointerException.
        accountSessionDO.setToken( object.getToken().toString() );
        // The conditional boxes getTime into a Long, so a null Date can map to a null stored
        // value.
        accountSessionDO.setBizModified( object.getBizModified() != null ? object.getBizModified().getTime() : null );

        return accountSessionDO;
    }

    @Override
    public List<SessionModel> convertModelList(List<AccountSessionDO> object) {
        if ( object == null ) {
            return null;
        }

        List<SessionModel> models = new ArrayList<SessionModel>( object.size() );
        // Elements are converted in order; a null element yields a null entry, because convert
        // returns null for null.
        for ( AccountSessionDO accountSessionDO : object ) {
            models.add( convert( accountSessionDO ) );
        }

        return models;
    }

    /**
     * Copies every listed property of one model into a fresh model, including dataId, id, env,
     * change, saveType, name, avatarUrl, mobile, workNo and accountType, which the DO conversion
     * does not fill.
     */
    @Override
    public SessionModel convertModel(SessionModel object) {
        if ( object == null ) {
            return null;
        }

        SessionModel sessionModel = new SessionModel();

        sessionModel.setDataId( object.getDataId() );
        sessionModel.setId( object.getId() );
        sessionModel.setBrandId( object.getBrandId() );
        sessionModel.setShopId( object.getShopId() );
        sessionModel.setGmtCreate( object.getGmtCreate() );
        sessionModel.setGmtModified( object.getGmtModified() );
        sessionModel.setEnv( object.getEnv() );
        sessionModel.setStatusFlag( object.getStatusFlag() );
        sessionModel.setChange( object.isChange() );
        sessionModel.setSaveType( object.getSaveType() );
        sessionModel.setAccountId( object.getAccountId() );
        sessionModel.setName( object.getName() );
        sessionModel.setAvatarUrl( object.getAvatarUrl() );
        sessionModel.setMobile( object.getMobile() );
        sessionModel.setWorkNo( object.getWorkNo() );
        sessionModel.setAccountType( object.getAccountType() );
        // Token and bizModified pass through as they are, with none of the type changes the DO
        // methods apply.
        sessionModel.setToken( object.getToken() );
        sessionModel.setIdentity( object.getIdentity() );
        sessionModel.setLoginSource( object.getLoginSource() );
        sessionModel.setLoginDeviceId( object.getLoginDeviceId() );
        sessionModel.setLoginTs( object.getLoginTs() );
        sessionModel.setTtl( object.getTtl() );
        sessionModel.setBizModified( object.getBizModified() );

        return sessionModel;
    }

    @Override
    public List<AccountSessionDO> convertDoList(List<SessionModel> object) {
        if ( object == null ) {
            return null;
        }

        List<AccountSessionDO> accountSessionDOs = new ArrayList<AccountSessionDO>( object.size() );
        for ( SessionModel sessionModel : object ) {
            // Each model goes through convert(SessionModel), so every non-null element needs a
            // token, as that method requires.
            accountSessionDOs.add( convert( sessionModel ) );
        }

        return accountSessionDOs;
    }
}
