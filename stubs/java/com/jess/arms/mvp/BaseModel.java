// Stand-in for the MVPArms library (not served by Maven Central here): only the members this app calls.
package com.jess.arms.mvp;

import com.jess.arms.integration.IRepositoryManager;

/**
 * Keeps the repository manager its requests go through; drops it on destroy.
 */
public class BaseModel implements IModel {

    protected IRepositoryManager mRepositoryManager;

    public BaseModel(IRepositoryManager repositoryManager) {
        this.mRepositoryManager = repositoryManager;
    }

    @Override
    public void onDestroy() {
        mRepositoryManager = null;
    }
}
