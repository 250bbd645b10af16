/*
 * Holds one DAO per entity type for a database session, each with its own configuration and
 * identity scope. The constructor copies each shared DaoConfig from the map, starts an identity
 * scope of the requested type on the copy, builds the DAO on it and registers it by entity class.
 * clear() empties both scopes, and the getters hand out the DAOs created once here.
 */
package com.selvabex.tourism.greendao.gen;

import com.drarono.ycysj.mvp.model.entity.FaceSignBean;
import com.drarono.ycysj.mvp.model.entity.UrlBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 *
 * @see AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig faceSignBeanDaoConfig;
    private final DaoConfig urlBeanDaoConfig;

    private final FaceSignBeanDao faceSignBeanDao;
    private final UrlBeanDao urlBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning lets initIdentityScope and clearIdentityScope act on this session's copy only; a
        // map without a FaceSignBeanDao entry makes get return null and this line throws.
        faceSignBeanDaoConfig = daoConfigMap.get(FaceSignBeanDao.class).clone();
        faceSignBeanDaoConfig.initIdentityScope(type);

        urlBeanDaoConfig = daoConfigMap.get(UrlBeanDao.class).clone();
        urlBeanDaoConfig.initIdentityScope(type);

        faceSignBeanDao = new FaceSignBeanDao(faceSignBeanDaoConfig, this);
        urlBeanDao = new UrlBeanDao(urlBeanDaoConfig, this);

        // Registration maps the entity class to its DAO so that generic session calls can find the
        // DAO by entity class.
        registerDao(FaceSignBean.class, faceSignBeanDao);
        registerDao(UrlBean.class, urlBeanDao);
    }

    /**
     * Drops the cached entities of both DAOs; the rows in the database stay as they are.
     */
    public void clear() {
        faceSignBeanDaoConfig.clearIdentityScope();
        urlBeanDaoConfig.clearIdentityScope();
    }

    public FaceSignBeanDao getFaceSignBeanDao() {
        return faceSignBeanDao;
    }

    public UrlBeanDao getUrlBeanDao() {
        return urlBeanDao;
    }

}
