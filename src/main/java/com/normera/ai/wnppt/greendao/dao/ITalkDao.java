package com.normera.ai.wnppt.greendao.dao;

import com.normera.ai.wnppt.greendao.entity.TalkEntity;

import java.util.List;

/**
 * 配音接口
 */
public interface ITalkDao {

    //查询
    List<TalkEntity> queryTalks();

    //查询某一条数据
    TalkEntity queryTalk(String talkId);

    //查询某一条数据
    TalkEntity queryMsgTypeTalk(String msgType);

    //插入或更新某一条数据
    void insertOrReplaceTalk(TalkEntity talkEntity);

    //插入或更新多条数据
    void insertOrReplaceInTxTalks(List<TalkEntity> talkEntityList);

    //删除
    void deleteTalks();

    //删除一条数据
    void deleteTalk(TalkEntity talkEntity);

    //删除多条数据
    void deleteInTx(List<TalkEntity> talkEntityList);

    //根据主键删除一条数据
    void deleteByKeyTalk(Long nonSenseId);
}
