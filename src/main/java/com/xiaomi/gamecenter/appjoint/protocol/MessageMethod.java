/*
 * HTTP verb of a MiLink request; MilinkBaseRequest defaults to POST.
 */
package com.xiaomi.gamecenter.appjoint.protocol;

public enum MessageMethod {
    GET, POST
}
