package com.ellezo.remotesign.permission;

/**
 * What a screen asks of {@link PermissionHelper}: the permissions it needs, and what to do once they
 * are granted or refused.
 */
public interface PermissionInterface {

    String[] getPermissions();

    int getPermissionsRequestCode();

    void requestPermissionsSuccess();

    void requestPermissionsFail();
}
