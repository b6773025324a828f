package device;

/**
 * Holds the network info the platform last gave.
 * */
public final class NetworkInfoProvider {
    private NetworkInfo networkInfo;

    public NetworkInfo getNetworkInfo() {
        return networkInfo;
    }

    public void setNetworkInfo(NetworkInfo networkInfo) {
        this.networkInfo = networkInfo;
    }
}
