/*
 * Declares the MapStruct mapper between AccountSessionDO and SessionModel; Java expressions
 * translate token and bizModified, whose types differ between the two classes.
 */
package com.ralrolia.saas.kds.covert;

import com.ralrolia.saas.kds.entity.basic.AccountSessionDO;
import com.ralrolia.saas.kds.model.basic.SessionModel;
import com.ralrolia.saas.kds.model.basic.TokenModel;

import java.util.Date;
import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.factory.Mappers;

/**
 * Listing TokenModel and Date here lets the expression strings below use their simple names.
 */
@Mapper(imports = {TokenModel.class, Date.class})
public interface SessionConvert {
    SessionConvert INSTANCE = Mappers.getMapper(SessionConvert.class);

    @Mappings({
            // Reading a DO wraps its token string through TokenModel.of and turns stored epoch
            // milliseconds into a Date, leaving a null bizModified as null.
            @Mapping(target = "token", expression = "java( TokenModel.of(object.getToken()) )"),
            @Mapping(target = "bizModified", expression = "java( object.getBizModified() != null ? new Date(object.getBizModified()) : null )")
    })
    SessionModel convert(AccountSessionDO object);

    @Mappings({
            // Writing a DO calls toString on the token with no null guard, so the model must carry
            // a token; bizModified goes back to milliseconds through getTime.
            @Mapping(target = "token", expression = "java( object.getToken().toString() )"),
            @Mapping(target = "bizModified", expression = "java( object.getBizModified() != null ? object.getBizModified().getTime() : null )")
    })
    AccountSessionDO convert(SessionModel object);


    List<SessionModel> convertModelList(List<AccountSessionDO> object);

    SessionModel convertModel(SessionModel object);


    List<AccountSessionDO> convertDoList(List<SessionModel> object);
}
