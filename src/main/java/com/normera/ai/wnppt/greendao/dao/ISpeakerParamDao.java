/*
 * Declares storage for SpeakerParamEntity: list all, fetch one by speaker id string, insert or
 * replace one entity, and delete with no filter argument.
 */
package com.normera.ai.wnppt.greendao.dao;

import com.normera.ai.wnppt.greendao.entity.SpeakerParamEntity;

import java.util.List;

public interface ISpeakerParamDao {
    //查询
    List<SpeakerParamEntity> querySpeakerParams();

    //查询
    SpeakerParamEntity querySpeakerParam(String speakerId);

    //保存或更新
    void insertOrReplaceSpeakerParam(SpeakerParamEntity paramEntity);

    //删除
    void deleteSpeakerParams();
}
