/*
 * Builds one greenDAO session over a database, with one DAO for Data rows and one for WorkDbData
 * rows. The constructor clones each DAO's config from the shared map, so this session gets its own
 * identity cache. It then registers each DAO under its entity class. clear() empties both caches,
 * so later loads read fresh rows from the database.
 */
package com.talrevia.data.greendao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig dataDaoConfig;
    private final DaoConfig workDbDataDaoConfig;

    private final DataDao dataDao;
    private final WorkDbDataDao workDbDataDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps the identity scope per session; without it, sessions built from the same
        // map would share one cache.
        dataDaoConfig = daoConfigMap.get(DataDao.class).clone();
        dataDaoConfig.initIdentityScope(type);

        workDbDataDaoConfig = daoConfigMap.get(WorkDbDataDao.class).clone();
        workDbDataDaoConfig.initIdentityScope(type);

        dataDao = new DataDao(dataDaoConfig, this);
        workDbDataDao = new WorkDbDataDao(workDbDataDaoConfig, this);

        registerDao(Data.class, dataDao);
        registerDao(WorkDbData.class, workDbDataDao);
    }
    
    public void clear() {
        dataDaoConfig.clearIdentityScope();
        workDbDataDaoConfig.clearIdentityScope();
    }

    public DataDao getDataDao() {
        return dataDao;
    }

    public WorkDbDataDao getWorkDbDataDao() {
        return workDbDataDao;
    }

}
