package util;

/**
 * Holds the app's own info as the platform gave it: its version code and its app info, either
 * null when the platform gave none.
 * */
public final class AppInfoHelper {
    private final Long versionCode;
    private final AppInfo appInfo;

    public AppInfoHelper(Long versionCode, AppInfo appInfo) {
        this.versionCode = versionCode;
        this.appInfo = appInfo;
    }

    public AppInfo getAppInfo() {
        return appInfo;
    }

    public Long getVersionCode() {
        return versionCode;
    }
}
