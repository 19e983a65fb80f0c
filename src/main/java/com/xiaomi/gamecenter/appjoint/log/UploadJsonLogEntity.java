/*
 * Immutable log record sent by the reporter, filled through the nested Builder's chained setters
 * and copied field by field into final fields. Values are taken at construction, so later setter
 * calls on the same builder don't change an entity already built. buildLogEntity in
 * RuntimeLoggerUploader is where each field gets its source value.
 */
package com.xiaomi.gamecenter.appjoint.log;

import com.xiaomi.gamecenter.sdk.robust.ChangeQuickRedirect;

public class UploadJsonLogEntity {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The only public field; it carries the tag chosen by uploadLog, or LogConfig.getSdkType()
     * when that was empty.
     */
    public final String logType;
    private final String appId;
    private final String callerPackage;
    private final String category;
    private final String deviceModel;
    private final String deviceOs;
    /**
     * Holds the app key after AES encryption and URLBase64 encoding, or the plain key if
     * encryption threw or the key was empty.
     */
    private final String encryptedAppKey;
    private final String eventTag;
    private final String extraInfo;
    /**
     * uploadIndex from the log file, or an empty string when none was found.
     */
    private final String extraMessage;
    private final String logSource;
    private final String logVersion;
    /**
     * Encrypted the same way as encryptedAppKey; an empty message is stored as given.
     */
    private final String message;
    /**
     * Process and thread ids are those of the thread calling buildLogEntity, not of the code that
     * wrote the log lines.
     */
    private final int processId;
    private final String sdkVersion;
    private final long threadId;
    private final long timestamp;

    /**
     * The byte argument is ignored; the call just delegates to the private constructor.
     */
    UploadJsonLogEntity(Builder entityBuilder, byte rawType) {
        this(entityBuilder);
    }

    /**
     * Builder fields never set arrive as null strings and zero numbers; nothing is checked.
     */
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

    /**
     * Each setter stores its value and returns this, so calls chain in any order; repeating a
     * setter overwrites the earlier value.
     */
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

        public final Builder setProcessId(int processId) {
            this.processId = processId;
            return this;
        }

        public final Builder setThreadId(long threadId) {
            this.threadId = threadId;
            return this;
        }

        public final Builder setExtraInfo(String extraInfo) {
            this.extraInfo = extraInfo;
            return this;
        }

        public final Builder setTimestamp(long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public final Builder setEventTag(String eventTag) {
            this.eventTag = eventTag;
            return this;
        }

        public final Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public final Builder setEncryptedAppKey(String encryptedAppKey) {
            this.encryptedAppKey = encryptedAppKey;
            return this;
        }

        public final Builder setLogSource(String logSource) {
            this.logSource = logSource;
            return this;
        }

        public final Builder setLogVersion(String logVersion) {
            this.logVersion = logVersion;
            return this;
        }

        public final Builder setDeviceModel(String deviceModel) {
            this.deviceModel = deviceModel;
            return this;
        }

        public final Builder setDeviceOs(String deviceOs) {
            this.deviceOs = deviceOs;
            return this;
        }

        public final Builder setLogType(String logType) {
            this.logType = logType;
            return this;
        }

        public final Builder setCallerPackage(String callerPackage) {
            this.callerPackage = callerPackage;
            return this;
        }

        public final Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public final Builder setCategory(String category) {
            this.category = category;
            return this;
        }

        public final Builder setSdkVersion(String sdkVersion) {
            this.sdkVersion = sdkVersion;
            return this;
        }

        public final Builder setExtraMessage(String extraMessage) {
            this.extraMessage = extraMessage;
            return this;
        }
    }
}
