/*
 * Holds one greenDAO session over a database, with a DAO for each of three entity types. The
 * constructor copies each type's shared DaoConfig and gives the copy an identity scope of the
 * requested type. It then builds the DAO on that copy and registers it under its entity class, so
 * the session's generic entity calls reach the right DAO. clear() empties those scopes, and the
 * getters return the same DAO instances for the session's life.
 */
package mvp.wyyne.douban.moviedouban.model;

import java.util.Map;

import mvp.wyyne.douban.moviedouban.api.model.ActorCollectTable;
import mvp.wyyne.douban.moviedouban.api.model.SearchModelTable;
import mvp.wyyne.douban.moviedouban.api.model.WannaTable;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Master of DAO: knows all DAOs.
*/
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig actorCollectTableDaoConfig;
    private final DaoConfig searchModelTableDaoConfig;
    private final DaoConfig wannaTableDaoConfig;

    private final ActorCollectTableDao actorCollectTableDao;
    private final SearchModelTableDao searchModelTableDao;
    private final WannaTableDao wannaTableDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The config is cloned so this session's identity scope is its own and not shared with
        // other sessions built from the same map. If the map lacks any of the three DAO classes,
        // get() returns null and this line throws.
        actorCollectTableDaoConfig = daoConfigMap.get(ActorCollectTableDao.class).clone();
        actorCollectTableDaoConfig.initIdentityScope(type);

        searchModelTableDaoConfig = daoConfigMap.get(SearchModelTableDao.class).clone();
        searchModelTableDaoConfig.initIdentityScope(type);

        wannaTableDaoConfig = daoConfigMap.get(WannaTableDao.class).clone();
        wannaTableDaoConfig.initIdentityScope(type);

        actorCollectTableDao = new ActorCollectTableDao(actorCollectTableDaoConfig, this);
        searchModelTableDao = new SearchModelTableDao(searchModelTableDaoConfig, this);
        wannaTableDao = new WannaTableDao(wannaTableDaoConfig, this);

        registerDao(ActorCollectTable.class, actorCollectTableDao);
        registerDao(SearchModelTable.class, searchModelTableDao);
        registerDao(WannaTable.class, wannaTableDao);
    }
    
    /**
     * Drops cached entities so later loads read rows from the database again.
     */
    public void clear() {
        actorCollectTableDaoConfig.clearIdentityScope();
        searchModelTableDaoConfig.clearIdentityScope();
        wannaTableDaoConfig.clearIdentityScope();
    }

    public ActorCollectTableDao getActorCollectTableDao() {
        return actorCollectTableDao;
    }

    public SearchModelTableDao getSearchModelTableDao() {
        return searchModelTableDao;
    }

    public WannaTableDao getWannaTableDao() {
        return wannaTableDao;
    }

}
