package com.normera.ai.wnppt.greendao.dao;

import com.normera.ai.wnppt.greendao.entity.WritingEntity;

import java.util.List;

/**
 * 闪念随笔接口
 */
public interface IWritingDao {

    //查询
    List<WritingEntity> queryWritings();
    //查询
    List<WritingEntity> queryWritings(int index);
    //查询
    List<WritingEntity> queryWritings(long nonSenseId);
    //保存或更新
    void insertOrReplaceWriting(WritingEntity writingEntity);
    //保存或更新
    void insertOrReplaceInTxWritings(List<WritingEntity> writingEntities);
    //删除
    void deleteWritings();
    //删除一条数据
    void deleteWriting(WritingEntity writingEntity);
    //删除多条数据
    void deleteInTxWritings(List<WritingEntity> writingEntities);

}
