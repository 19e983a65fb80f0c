/*
 * Declares the storage operations for ServiceMessage rows: read all, save one, and delete without
 * any selection argument.
 */
package com.normera.ai.wnppt.greendao.dao;

import com.normera.ai.wnppt.greendao.entity.ServiceMessage;

import java.util.List;

public interface IServiceMessageDao {

    //查询
    List<ServiceMessage> queryServiceMessage();

    //保存
    void insertTranslate(ServiceMessage serviceMessage);

    //删除
    void deleteServiceMessage();

}
