// Stand-in for a Firebase measurement class (not served here) that only unreached code of ParcelCreator builds.
package media;

import java.util.ArrayList;

public class MediaDescriptorSettings {
    public String appId;
    public String instanceId;
    public String versionName;
    public String installerName;
    public long buildNumber;
    public long startTime;
    public String tokenText;
    public boolean enabled;
    public boolean debugMode;
    public long versionCode;
    public String channelName;
    public long installTime;
    public long updateTime;
    public int level;
    public boolean collectionEnabled;
    public boolean personalizationEnabled;
    public String sourceId;
    public Boolean consent;
    public long sessionTimeout;
    public ArrayList names;
    public String groupId;
    public String consentState;
    public String segmentText;
    public String sessionId;
    public boolean retained;
    public long retentionTime;
    public int percentage;
    public String settingsText;
    public int state;
    public long lastUpdate;
    public String campaignId;
    public String extraText;

    public MediaDescriptorSettings(String appId, String instanceId, String versionName, String installerName, long buildNumber, long startTime, String tokenText, boolean enabled, boolean debugMode, long versionCode, String channelName, long installTime, long updateTime, int level, boolean collectionEnabled, boolean personalizationEnabled, String sourceId, Boolean consent, long sessionTimeout, ArrayList names, String groupId, String consentState, String segmentText, String sessionId, boolean retained, long retentionTime, int percentage, String settingsText, int state, long lastUpdate, String campaignId, String extraText) {
        this.appId = appId;
        this.instanceId = instanceId;
        this.versionName = versionName;
        this.installerName = installerName;
        this.buildNumber = buildNumber;
        this.startTime = startTime;
        this.tokenText = tokenText;
        this.enabled = enabled;
        this.debugMode = debugMode;
        this.versionCode = versionCode;
        this.channelName = channelName;
        this.installTime = installTime;
        this.updateTime = updateTime;
        this.level = level;
        this.collectionEnabled = collectionEnabled;
        this.personalizationEnabled = personalizationEnabled;
        this.sourceId = sourceId;
        this.consent = consent;
        this.sessionTimeout = sessionTimeout;
        this.names = names;
        this.groupId = groupId;
        this.consentState = consentState;
        this.segmentText = segmentText;
        this.sessionId = sessionId;
        this.retained = retained;
        this.retentionTime = retentionTime;
        this.percentage = percentage;
        this.settingsText = settingsText;
        this.state = state;
        this.lastUpdate = lastUpdate;
        this.campaignId = campaignId;
        this.extraText = extraText;
    }
}
