package unnamed;

import java.util.List;
import java.util.Map;

/**
 * A contact's flags, lookup info and, with option "debugData", its data rows grouped by mime type.
 */
public record ContactMetadata(Boolean isFavorite, String customRingtone, Boolean sendToVoicemail,
    Long lastUpdatedTimestamp, LookupInfo lookupInfo, Map<String, List<Map<String, Object>>> debugData) {
}
