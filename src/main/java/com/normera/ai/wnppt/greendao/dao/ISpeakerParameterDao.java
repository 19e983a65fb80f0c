package com.normera.ai.wnppt.greendao.dao;

import com.normera.ai.wnppt.greendao.entity.SpeakerParameter;

import java.util.List;

/**
 * 说话人参数接口
 */
public interface ISpeakerParameterDao {

    //查询
    List<SpeakerParameter> querySpeakerParameter();

    //保存
    void insertTranslate(SpeakerParameter speakerParameter);

    //删除
    void deleteSpeakerParameter();

}
