package com.normera.ai.wnppt.bean.event;

/**
 * ClearCommonIdEvent,描述：清除普通会员订单号
 */
public class ClearCommonIdEvent {
}
