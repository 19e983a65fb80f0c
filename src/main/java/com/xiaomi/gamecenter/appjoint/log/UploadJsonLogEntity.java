package com.xiaomi.gamecenter.appjoint.log;

import com.xiaomi.gamecenter.sdk.robust.ChangeQuickRedirect;

public class UploadJsonLogEntity {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final String logType;
    private final String appId;
    private final String callerPackage;
    private final String category;
    private final String deviceModel;
    private final String deviceOs;
    private final String encryptedAppKey;
    private final String eventTag;
    private final String extraInfo;
    private final String extraMessage;
    private final String logSource;
    private final String logVersion;
    private final String message;
    private final int processId;
    private final String sdkVersion;
    private final long threadId;
    private final long timestamp;

    UploadJsonLogEntity(Builder entityBuilder, byte rawType) {
        this(entityBuilder);
    }

    private UploadJsonLogEntity(Builder builder) {
        this.extraInfo = builder.extraInfo;
        this.eventTag = builder.eventTag;
        this.appId = builder.appId;
        this.encryptedAppKey = builder.encryptedAppKey;
        this.processId = builder.processId;
        this.threadId = builder.threadId;
        this.logSource = builder.logSource;
        this.timestamp = builder.timestamp;
        this.logVersion = builder.logVersion;
        this.deviceModel = builder.deviceModel;
        this.deviceOs = builder.deviceOs;
        this.logType = builder.logType;
        this.callerPackage = builder.callerPackage;
        this.message = builder.message;
        this.category = builder.category;
        this.sdkVersion = builder.sdkVersion;
        this.extraMessage = builder.extraMessage;
    }

    public static class Builder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private String appId;
        private String callerPackage;
        private String category;
        private String deviceModel;
        private String deviceOs;
        private String encryptedAppKey;
        private String eventTag;
        private String extraInfo;
        private String extraMessage;
        private String logSource;
        private String logType;
        private String logVersion;
        private String message;
        private int processId;
        private String sdkVersion;
        private long threadId;
        private long timestamp;

        public final Builder setProcessId(int i) {
            this.processId = i;
            return this;
        }

        public final Builder setThreadId(long threadId2) {
            this.threadId = threadId2;
            return this;
        }

        public final Builder setExtraInfo(String extraInfo2) {
            this.extraInfo = extraInfo2;
            return this;
        }

        public final Builder setTimestamp(long timestamp2) {
            this.timestamp = timestamp2;
            return this;
        }

        public final Builder setEventTag(String eventTag2) {
            this.eventTag = eventTag2;
            return this;
        }

        public final Builder setAppId(String appId2) {
            this.appId = appId2;
            return this;
        }

        public final Builder setEncryptedAppKey(String encryptedAppKey2) {
            this.encryptedAppKey = encryptedAppKey2;
            return this;
        }

        public final Builder setLogSource(String logSource2) {
            this.logSource = logSource2;
            return this;
        }

        public final Builder setLogVersion(String logVersion2) {
            this.logVersion = logVersion2;
            return this;
        }

        public final Builder setDeviceModel(String deviceModel2) {
            this.deviceModel = deviceModel2;
            return this;
        }

        public final Builder setDeviceOs(String deviceOs2) {
            this.deviceOs = deviceOs2;
            return this;
        }

        public final Builder setLogType(String logType2) {
            this.logType = logType2;
            return this;
        }

        public final Builder setCallerPackage(String callerPackage2) {
            this.callerPackage = callerPackage2;
            return this;
        }

        public final Builder setMessage(String message2) {
            this.message = message2;
            return this;
        }

        public final Builder setCategory(String category2) {
            this.category = category2;
            return this;
        }

        public final Builder setSdkVersion(String sdkVersion2) {
            this.sdkVersion = sdkVersion2;
            return this;
        }

        public final Builder setExtraMessage(String extraMessage2) {
            this.extraMessage = extraMessage2;
            return this;
        }
    }
}
