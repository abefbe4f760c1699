/*
 * Serializable command payload with Lombok-generated accessors, equals, hashCode and toString. One
 * instance can hold child payloads of the same class in subOperate. It carries optional Command
 * parameters and OssInfo storage settings as nested classes. Status and upload-progress fields sit
 * beside the request fields.
 */
package com.ralrolia.device.devicemng.data;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.Getter;
import lombok.Setter;

@Data
public class RmtCmdContent implements Serializable {
    private static final long serialVersionUID = 12345678L;

    private Long shopId;
    private String deviceId;
    private String type;
    private Boolean hasSubOperate;
    private List<RmtCmdContent> subOperate;
    private String operateId;
    private String appId;
    private String fileName;

    /**
     * Starts as false on each new instance until a setter changes it.
     */
    private boolean needSendStatus = false;
    private OperateStatusEnum opsStatus;
    private OpsCommandErrorCode opsError;
    private Long upTotalLen;
    private Long upCurrentLen;
    private String zipFilePath;

    private Command command;
    private OssInfo ossInfo;


    @Data
    public static class Command implements Serializable {

        private static final long serialVersionUID = 1234567L;

        private String beginTime;
        private String endTime;
        private String logfileName;
        private String dbName;
        private String sqlCommand;
        private List<String> cleanTypes;
    }

    @Getter
    @Setter
    public static class OssInfo implements Serializable {

        private static final long serialVersionUID = 123456L;

        private String endPoint;
        private String bucketName;
        private String accessId;
        private String accessSecret;
        private String signature;
        private String path;
        private String host;
        private String policy;
        private StsSsoDTO stsParam;

        /**
         * Returns fixed text, so the outer class's generated toString shows no endpoint, key or
         * secret values from this object.
         */
        @Override
        public String toString() {
            return "OssInfo{}";
        }

    }

    @Getter
    @Setter
    public static class StsSsoDTO implements Serializable {
        private static final long serialVersionUID = 123456L;

        private String accessKeyId;

        private String accessKeySecret;

        private String securityToken;

        private String expiration;

        private String stsEndPoint;

        private String stsPath;


    }
}
