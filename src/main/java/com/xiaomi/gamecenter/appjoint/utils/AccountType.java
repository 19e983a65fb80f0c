package com.xiaomi.gamecenter.appjoint.utils;

/**
 * Kind of login token. The ordinal names the token file (ServiceToken), so keep the order.
 */
public enum AccountType {
    AccountType_App, AccountType_MI
}
