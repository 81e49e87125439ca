/*
 * Holds one process-wide server type that COUrlConfig reads to choose between gray and default
 * server addresses. setServerType stores any int unchecked, and getServerType returns it
 * unchanged.
 */
package com.dallavo.coapi.core.config;

public class COConfigManager{

    public static final int TYPE_SVR = 0;
    public static final int TYPE_GRAY = 1;
    public static final int TYPE_DEV = 2;

    private COConfigManager(){}

    private int serverType = TYPE_SVR;

    public static COConfigManager coConfigManager = new COConfigManager();

    public static COConfigManager getInstance(){
        return coConfigManager;
    }

    public int getServerType() {
        return serverType;
    }

    public void setServerType(int serverType) {
        this.serverType = serverType;
    }
}
