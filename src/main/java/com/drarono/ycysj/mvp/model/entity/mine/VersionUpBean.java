package com.drarono.ycysj.mvp.model.entity.mine;

import java.io.Serializable;

/**
 * The answer of the version check (also the data of a 510 "update required" answer): whether an
 * update is offered ("1"), whether it is forced, and the newest version.
 */
public class VersionUpBean implements Serializable {

    private String need_update;
    private String force_update;
    private NewversionBean newversion;

    public String getNeed_update() {
        return need_update;
    }

    public void setNeed_update(String need_update) {
        this.need_update = need_update;
    }

    public String getForce_update() {
        return force_update;
    }

    public NewversionBean getNewversion() {
        return newversion;
    }

    /**
     * The newest version: its name, what changed, and where to download it.
     */
    public static class NewversionBean implements Serializable {

        private String version;
        private String remark;
        private String download_url;

        public String getVersion() {
            return version;
        }

        public String getRemark() {
            return remark;
        }

        public String getDownload_url() {
            return download_url;
        }
    }
}
