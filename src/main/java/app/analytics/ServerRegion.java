/*
 * EventSource variant with fixed endpoints: the server URL is built over https from getHost plus
 * the path /u/a, the fallback URL is empty, the platform is MP, and the key comes from SecretKeys.
 */
package app.analytics;

public final class ServerRegion extends EventSource {

    public ServerRegion (String name, int ordinal) {
        super(name, ordinal);
    }


    @Override
    public String getServerUrl () {
        return "https://" + getHost() + "/u/a";
    }


    @Override
    public String getSecretKey () {
        return SecretKeys.KEY;
    }


    @Override
    public String getFallbackUrl () {
        return "";
    }


    @Override
    public String getHost () {
        return "collector.example";
    }


    @Override
    public String getPlatform () {
        return "MP";
    }
}
