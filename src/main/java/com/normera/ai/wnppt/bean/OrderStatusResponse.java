package com.normera.ai.wnppt.bean;

import com.normera.ai.wnppt.newapibean.v2model.BaseQueryOrderResponse2;

/**
 * Order status (qryorderinfo), the same reply as BaseQueryOrderResponse2.
 */
public class OrderStatusResponse extends BaseQueryOrderResponse2 {
}
