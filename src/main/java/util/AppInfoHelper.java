package util;

/**
 * Holds the app's own info as the platform gave it: its package name, its version code and its
 * app info, either of the last two null when the platform gave none.
 * */
public final class AppInfoHelper {
    private final String packageName;
    private final Long versionCode;
    private final AppInfo appInfo;

    public AppInfoHelper(String packageName, Long versionCode, AppInfo appInfo) {
        this.packageName = packageName;
        this.versionCode = versionCode;
        this.appInfo = appInfo;
    }

    /**
     * Returns the app info of the package, null for a package other than the app's own. A mask
     * with its lowest bit set means the package is the app's own.
     */
    public static AppInfo getAppInfo(AppInfoHelper helper, String packageName, int mask, Object marker) {
        return isOwnPackage(helper, packageName, mask) ? helper.appInfo : null;
    }

    /**
     * Returns the version code of the package, null for a package other than the app's own. A mask
     * with its lowest bit set means the package is the app's own.
     */
    public static Long getVersionCode(AppInfoHelper helper, String packageName, int mask, Object marker) {
        return isOwnPackage(helper, packageName, mask) ? helper.versionCode : null;
    }

    // Tells whether the package, or its default when the mask's lowest bit is set, is the app's own.
    private static boolean isOwnPackage(AppInfoHelper helper, String packageName, int mask) {
        return (mask & 1) != 0 || helper.packageName.equals(packageName);
    }
}
