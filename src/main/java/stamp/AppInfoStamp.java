package stamp;

import ir.metrix.internal.MetrixException;

import java.util.Map;

import collections.MapBuilder;
import base.Pair;
import core.CoreComponent;
import util.AppInfo;
import util.AppInfoHelper;

/**
 * A StampDataProvider that creates app info stamps.
 * <br>This is what an app info stamp looks like:
 * ```json
 *     "app" to {
 *         "versionCode" to "app-info-version-code",
 *         "versionName" to "app-info-version-name",
 *         "packageName" to "app-info-package-name",
 *         "sdkVersion" to "app-info-sdk-version",
 *         "fit" to "app-info-fit",
 *         "lut" to "app-info-lut",
 *         "engineName" to "app-info-engine-name",
 *         "installer" to "app-info-installer"
 *   }
 * ```
 * */
public final class AppInfoStamp extends AbstractMapStampProvider {
    public static final AppInfoStamp INSTANCE = new AppInfoStamp();
    public static final StampType STAMP_TYPE = StampType.APP_INFO_STAMP;
    public static CoreComponent coreComponent;

    @Override
    public StampType getStampType() {
        return STAMP_TYPE;
    }

    @Override
    public Map<String, Object> getData() {
        try {
            CoreComponent component = ir.metrix.internal.ComponentRegistry.get(CoreComponent.class);
            if (component == null) {
                throw new MetrixException("Error trying to retrieve Metrix instance in stamp data provider");
            }
            coreComponent = component;
            AppInfoHelper appDataExtractor = component.appInfoHelper();
            // A null app info leaves versionName, packageName, fit, lut and installer null.
            // versionCode comes from its own call and does not depend on it.
            AppInfo packageInfo = appDataExtractor.getAppInfo();
            // sdkVersion and engineName are fixed literals, the same for every app. Changing them
            // changes what every app info stamp reports.
            return MapBuilder.mapOf(Pair.of("versionCode", appDataExtractor.getVersionCode()),
                    Pair.of("versionName", packageInfo == null ? null : packageInfo.getVersionName()),
                    Pair.of("packageName", packageInfo == null ? null : packageInfo.getPackageName()),
                    Pair.of("sdkVersion", "1.5.1"),
                    Pair.of("fit", packageInfo == null ? null : packageInfo.getFirstInstallTime()),
                    Pair.of("lut", packageInfo == null ? null : packageInfo.getLastUpdateTime()),
                    Pair.of("engineName", "flutter"),
                    Pair.of("installer", packageInfo == null ? null : packageInfo.getInstaller())
            );
        } catch (Throwable thrown) {
            // Any failure, checked or not, reaches the caller as it was thrown, including the
            // MetrixException for a missing component.
            throw rethrow(thrown);
        }
    }

    // Rethrows the throwable unchanged, checked or not.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
