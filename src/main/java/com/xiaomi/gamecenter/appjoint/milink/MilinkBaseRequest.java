package com.xiaomi.gamecenter.appjoint.milink;

import android.content.Context;

import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.xiaomi.gamecenter.appjoint.entry.MiAppEntry;
import com.xiaomi.gamecenter.appjoint.protocol.MessageMethod;
import com.xiaomi.gamecenter.appjoint.protocol.encipher.Encipher;

/**
 * One MiLink command. A subclass builds requestMessage and knows how to encode it (buildRequestBody,
 * signed with encipher) and decode the answer; MiLinkCommand sends it.
 */
public abstract class MilinkBaseRequest {
    protected final Context context;
    protected final String cmd;
    protected final MiAppEntry appEntry;
    protected MessageMethod method = MessageMethod.POST;
    protected GeneratedMessageV3 requestMessage;
    protected Encipher encipher;
    /** The answer's code; -1 until an answer was decoded. */
    protected int retCode = -1;

    public MilinkBaseRequest(Context context, String cmd, MiAppEntry appEntry) {
        this.context = context;
        this.cmd = cmd;
        this.appEntry = appEntry;
    }

    /** Decodes a protobuf answer (MiLink channel). */
    public abstract GeneratedMessageV3 parseResponse(byte[] responseData) throws InvalidProtocolBufferException;

    /** Decodes an encrypted JSON answer (HTTP). Null when it cannot be read. */
    public abstract GeneratedMessageV3 parseJsonResponse(byte[] responseData);

    public abstract boolean requiresSession();

    public abstract String buildRequestBody();

    public abstract void initEncipher();

    public abstract String getServicePath();
}
