/*
 * Builds one database session that holds a DAO for each of five entity types, all sharing the
 * given Database. The constructor clones each DAO's configuration from the shared map and gives
 * the clone an identity scope of the requested type. It then builds the DAO on that clone with
 * this session and registers it under its entity class, so the session's generic entity calls can
 * find it. clear() empties those per-session caches without touching stored rows. The getters
 * return the same DAO instances for the life of the session.
 */
package com.normera.ai.wnppt.greendao.gen;

import com.normera.ai.wnppt.greendao.entity.ServiceMessage;
import com.normera.ai.wnppt.greendao.entity.SpeakerParamEntity;
import com.normera.ai.wnppt.greendao.entity.SpeakerParameter;
import com.normera.ai.wnppt.greendao.entity.TalkEntity;
import com.normera.ai.wnppt.greendao.entity.WritingEntity;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the configurations. Each holds the identity scope its DAO uses, which
     * is why clear() works through these rather than through the DAOs.
     */
    private final DaoConfig serviceMessageDaoConfig;
    private final DaoConfig speakerParamEntityDaoConfig;
    private final DaoConfig speakerParameterDaoConfig;
    private final DaoConfig talkEntityDaoConfig;
    private final DaoConfig writingEntityDaoConfig;

    private final ServiceMessageDao serviceMessageDao;
    private final SpeakerParamEntityDao speakerParamEntityDao;
    private final SpeakerParameterDao speakerParameterDao;
    private final TalkEntityDao talkEntityDao;
    private final WritingEntityDao writingEntityDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps the identity scope private to this session, so two sessions built from the
        // same map never share cached entities. If the map has no entry for this DAO class, get
        // returns null and the clone call throws.
        serviceMessageDaoConfig = daoConfigMap.get(ServiceMessageDao.class).clone();
        serviceMessageDaoConfig.initIdentityScope(type);

        speakerParamEntityDaoConfig = daoConfigMap.get(SpeakerParamEntityDao.class).clone();
        speakerParamEntityDaoConfig.initIdentityScope(type);

        speakerParameterDaoConfig = daoConfigMap.get(SpeakerParameterDao.class).clone();
        speakerParameterDaoConfig.initIdentityScope(type);

        talkEntityDaoConfig = daoConfigMap.get(TalkEntityDao.class).clone();
        talkEntityDaoConfig.initIdentityScope(type);

        writingEntityDaoConfig = daoConfigMap.get(WritingEntityDao.class).clone();
        writingEntityDaoConfig.initIdentityScope(type);

        // DAOs are built only after every config has its scope, because each DAO takes its config
        // at construction.
        serviceMessageDao = new ServiceMessageDao(serviceMessageDaoConfig, this);
        speakerParamEntityDao = new SpeakerParamEntityDao(speakerParamEntityDaoConfig, this);
        speakerParameterDao = new SpeakerParameterDao(speakerParameterDaoConfig, this);
        talkEntityDao = new TalkEntityDao(talkEntityDaoConfig, this);
        writingEntityDao = new WritingEntityDao(writingEntityDaoConfig, this);

        // Registration keys each DAO by entity class. This is how the session's generic insert,
        // load and delete calls choose the DAO for a given object.
        registerDao(ServiceMessage.class, serviceMessageDao);
        registerDao(SpeakerParamEntity.class, speakerParamEntityDao);
        registerDao(SpeakerParameter.class, speakerParameterDao);
        registerDao(TalkEntity.class, talkEntityDao);
        registerDao(WritingEntity.class, writingEntityDao);
    }
    
    /**
     * Empties the cached entities in all five scopes, so later loads build fresh objects from the
     * database.
     */
    public void clear() {
        serviceMessageDaoConfig.clearIdentityScope();
        speakerParamEntityDaoConfig.clearIdentityScope();
        speakerParameterDaoConfig.clearIdentityScope();
        talkEntityDaoConfig.clearIdentityScope();
        writingEntityDaoConfig.clearIdentityScope();
    }

    public ServiceMessageDao getServiceMessageDao() {
        return serviceMessageDao;
    }

    public SpeakerParamEntityDao getSpeakerParamEntityDao() {
        return speakerParamEntityDao;
    }

    public SpeakerParameterDao getSpeakerParameterDao() {
        return speakerParameterDao;
    }

    public TalkEntityDao getTalkEntityDao() {
        return talkEntityDao;
    }

    public WritingEntityDao getWritingEntityDao() {
        return writingEntityDao;
    }

}
