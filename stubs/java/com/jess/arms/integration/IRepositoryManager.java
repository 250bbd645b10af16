// Stand-in for the MVPArms library (not served by Maven Central here): only the members this app calls.
package com.jess.arms.integration;

/**
 * Hands out the Retrofit services of the app.
 */
public interface IRepositoryManager {

    /**
     * The service for the interface, built against the current base URL (one instance per interface
     * while the base URL stays the same).
     */
    <T> T obtainRetrofitService(Class<T> service);
}
