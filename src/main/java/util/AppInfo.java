/*
 * An immutable record of one installed app: its version name, package name, first install and last
 * update times, and installer. It is filled once through the constructor and read through its
 * getters.
 */
package util;

/**
 * What the platform tells of one installed app.
 * */
public final class AppInfo {
    private final String versionName;
    private final String packageName;
    /**
     * Both times are boxed, so either may be null; the test's app stamp writes them under fit and
     * lut.
     */
    private final Long firstInstallTime;
    private final Long lastUpdateTime;
    private final String installer;

    public AppInfo(String versionName, String packageName, Long firstInstallTime, Long lastUpdateTime, String installer) {
        this.versionName = versionName;
        this.packageName = packageName;
        this.firstInstallTime = firstInstallTime;
        this.lastUpdateTime = lastUpdateTime;
        this.installer = installer;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getPackageName() {
        return packageName;
    }

    public Long getFirstInstallTime() {
        return firstInstallTime;
    }

    public Long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public String getInstaller() {
        return installer;
    }
}
