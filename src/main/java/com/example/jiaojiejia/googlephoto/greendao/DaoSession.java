/*
 * Builds a greenDAO session over one database for the BaseModule and PhotoModule entities. For
 * each entity the constructor clones its DaoConfig from the given map, gives the copy an identity
 * scope of the requested type, builds a DAO on it and registers that DAO under the entity class.
 * clear empties both identity scopes, so entities cached by the session are dropped.
 */
package com.example.jiaojiejia.googlephoto.greendao;

import com.example.jiaojiejia.googlephoto.bean.BaseModule;
import com.example.jiaojiejia.googlephoto.bean.PhotoModule;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig baseModuleDaoConfig;
    private final DaoConfig photoModuleDaoConfig;

    private final BaseModuleDao baseModuleDao;
    private final PhotoModuleDao photoModuleDao;

    public DaoSession(Database db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
                              daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity scope apart from the config held in the map; a map
        // without this DAO class would throw a NullPointerException here.
        baseModuleDaoConfig =
                daoConfigMap.get(BaseModuleDao.class).clone();
        baseModuleDaoConfig.initIdentityScope(type);

        photoModuleDaoConfig =
                daoConfigMap.get(PhotoModuleDao.class).clone();
        photoModuleDaoConfig.initIdentityScope(type);

        baseModuleDao = new BaseModuleDao(baseModuleDaoConfig, this);
        photoModuleDao = new PhotoModuleDao(photoModuleDaoConfig, this);

        registerDao(BaseModule.class, baseModuleDao);
        registerDao(PhotoModule.class, photoModuleDao);
    }

    public void clear() {
        baseModuleDaoConfig.clearIdentityScope();
        photoModuleDaoConfig.clearIdentityScope();
    }


    public BaseModuleDao getBaseModuleDao() {
        return baseModuleDao;
    }

    public PhotoModuleDao getPhotoModuleDao() {
        return photoModuleDao;
    }

}
